/*
 * Binds each Person of the given list to a row inflated from the item layout: RecyclerView takes
 * the count from getItemCount, makes holders that look up the name and badge views once, and on
 * each bind copies the name and drawable in and sets a click listener that starts an ACTION_VIEW
 * intent for that row's url.
 */
package com.lanvanor.KSRTCKarnataka;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows one row per Person, in list order; a tap opens that row's url in the browser.
 */
public class RVAdapter extends RecyclerView.Adapter<RVAdapter.PersonViewHolder> {

    List<Person> persons;

    RVAdapter(List<Person> persons) {
        this.persons = persons;
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView personName;
        ImageView personPhoto;

        PersonViewHolder(View itemView) {
            super(itemView);
            personName = itemView.findViewById(R.id.person_name);
            personPhoto = itemView.findViewById(R.id.person_photo);
        }
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params apply.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item, viewGroup, false);
        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder personViewHolder, int i) {
        // Final so the listener can capture it; the listener is set again on every bind, so a
        // recycled row opens the url of the person now shown in it.
        final Person person = persons.get(i);
        personViewHolder.personName.setText(person.name);
        personViewHolder.personPhoto.setImageDrawable(person.photo);
        personViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(person.url));
                v.getContext().startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }
}
