/*
 * Builds and shows a themed, title-less popup with a title, a description, two buttons and a
 * rectangle ad loaded into its container. Every constructor calls showDialog at once, which
 * inflates the layout, wires the buttons, creates a separate inner Dialog and shows it; the outer
 * Dialog this class extends is never shown itself. Pressing the retry button reports through
 * AdapterCallback, passing the stored position as response_code, and then dismisses the popup;
 * cancel only dismisses it. Dismissing the inner dialog destroys the ad view.
 */
package com.lanvanor.KSRTCKarnataka;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.gc.materialdesign.views.ButtonFlat;

public class Dialog_Transperant extends Dialog {
    /**
     * The dialog that is actually displayed; hide and dismissDialog act on this one, not on the
     * outer Dialog.
     */
    private Dialog mpd = null;
    private LayoutInflater lyt_Inflater = null;
    Context mContext;
    int img= R.drawable.ic_wifi;
    /**
     * Sent back as response_code on retry, so callers pass a request code such as
     * Constant.CODE_EXIT here.
     */
    int position;
    Object mAct;
    ButtonFlat btn_retry, btn_cancle;
    TextView txt_description;
    TextView txt_title;
    Typeface Roboto_reg;
    private com.facebook.ads.AdView adView;
    AdapterCallback mAdapterCallback;
    public Dialog_Transperant(Context context, Object act) {
        super(context);
        this.mAct = act;
        this.mContext = context;
        showDialog(context, "", "", "", "", false);
    }

    public Dialog_Transperant(Context context, String TitleText) {
        super(context);
        showDialog(context, TitleText, "", "", "", false);
    }



    public Dialog_Transperant(Context context,String TitleText,boolean cancelable) {
        super(context);
        showDialog(context, TitleText,"","","",cancelable);
    }


    /**
     * Cancelable variant used with a callback; the position given here comes back as response_code
     * when the retry button is pressed.
     */
    public Dialog_Transperant(AdapterCallback mAdapterCallback,Context context, String TitleText,String DescriptionText,String ButtonRetryText,String ButtonCancleText, int position) {
        super(context);
        this.mAdapterCallback=mAdapterCallback;
        this.mContext = context;
        this.position=position;
        showDialog(context, TitleText,DescriptionText,ButtonRetryText,ButtonCancleText, true);
    }

    public Dialog_Transperant(AdapterCallback mAdapterCallback,Context context, String TitleText,String DescriptionText,String ButtonRetryText,String ButtonCancleText, int position,int img) {
        super(context);
        this.mAdapterCallback=mAdapterCallback;
        this.mContext = context;
        this.position=position;
        this.img=img;
        showDialog(context, TitleText,DescriptionText,ButtonRetryText,ButtonCancleText, true);
    }
    public void showDialog(Context context, String TitleText,String DescriptionText,String ButtonRetryText,String ButtonCancleText ,boolean cancelable) {
        lyt_Inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_lyt = lyt_Inflater.inflate(R.layout.dialog_no_internate, null);
        txt_title = view_lyt.findViewById(R.id.txt_title);
        txt_description = view_lyt.findViewById(R.id.txt_description);
        btn_retry = view_lyt.findViewById(R.id.btn_retry);
        btn_cancle = view_lyt.findViewById(R.id.btn_cancle);

        RelativeLayout adViewContainer = view_lyt.findViewById(R.id.adViewContainer);
        adView = new AdView(context, context.getResources().getString(R.string.fb_popup), AdSize.RECTANGLE_HEIGHT_250);
        adViewContainer.addView(adView);
        adView.loadAd();
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: built with position Constant.CODE_EXIT (8), this calls
                // onMethodCallback("", 8, 0), and MainActivity finishes on code 8.
                mAdapterCallback.onMethodCallback("",position,0);
                dismissDialog();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        Roboto_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        // Prefixing an empty string turns a null title, description or retry text into the text
        // "null" instead of passing null to setText.
        txt_title.setText("" + TitleText);
        txt_title.setTypeface(Roboto_reg);
        txt_description.setText(""+ DescriptionText);
        btn_retry.setText(""+ ButtonRetryText);
        btn_cancle.setText(ButtonCancleText);
        try {
            mpd = new Dialog(context, R.style.Theme_Dialog);
            mpd.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mpd.setContentView(view_lyt);
            mpd.setCancelable(cancelable);
            // Destroying the ad on dismiss releases it whichever way the dialog closes: by either
            // button, by hide, or by cancelling when cancelable.
            mpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    adView.destroy();
                }
            });
            mpd.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void hide() {
        // Dismisses only when the inner dialog exists and is visible, so repeated calls do
        // nothing.
        if (mpd != null && mpd.isShowing()) {
            mpd.dismiss();
        }
    }

    public void dismissDialog() {
        mpd.dismiss();
    }

}
