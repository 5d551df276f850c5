/*
 * Shows a title-less, themed loading popup with a text label as soon as it is constructed. The
 * outer Dialog it extends is never shown; a separate inner Dialog carries the inflated layout.
 * Callers close it with hide or dismissDialog.
 */
package com.lanvanor.KSRTCKarnataka;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LodingDialog extends Dialog {
    private Dialog mpd = null;
    private LayoutInflater lyt_Inflater = null;
    Context mContext;
    Object mAct;


    /**
     * Not cancelable and without text, so it stays until code dismisses it.
     */
    public LodingDialog(Context context) {
        super(context);
        this.mContext = context;
        showDialog(context, "", false);
    }

    public LodingDialog(Context context, Object act) {
        super(context);
        this.mAct = act;
        this.mContext = context;
        showDialog(context, "", false);
    }

    public LodingDialog(Context context, String LoadingText) {
        super(context);
        showDialog(context, LoadingText, false);
    }



    /**
     * Only this constructor lets the caller make the popup cancelable; the others pass false.
     */
    public LodingDialog(Context context,String LoadingText,boolean cancelable) {
        super(context);
        showDialog(context, LoadingText,cancelable);
    }

    public void showDialog(Context context, String LoadingText,boolean cancelable) {
        lyt_Inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_lyt = lyt_Inflater.inflate(R.layout.loading_dialog, null);
        ImageView fabTop = view_lyt.findViewById(R.id.fab_top);
        TextView ldText = view_lyt.findViewById(R.id.ld_tv_txt);
        ldText.setText(LoadingText);
        try {
            mpd = new Dialog(context, R.style.Theme_Dialog);
            mpd.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mpd.setContentView(view_lyt);
            mpd.setCancelable(cancelable);
            mpd.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void hide() {
        // Checks for a null or already hidden inner dialog before dismissing it.
        if (mpd != null && mpd.isShowing()) {
            mpd.dismiss();
        }
    }

    public void dismissDialog() {
        mpd.dismiss();
    }

}
