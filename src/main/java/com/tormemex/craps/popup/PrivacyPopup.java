/*
 * Shows a frameless dialog that the player cannot cancel and must accept to reach the lobby, with
 * two more buttons that open the privacy policy and terms pages in a browser. newInstance stores
 * the target window size in the arguments. onCreateView builds the whole view tree in code through
 * the nested DialogView, which scales every child from a 1280x720 design grid to that size, and
 * onResume then sizes the dialog window to the same numbers. Each button sends its click to
 * onClick, which acts on the view id. Only the accept path saves anything to shared preferences
 * and switches to the lobby activity.
 */
package com.tormemex.craps.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

public class PrivacyPopup extends DialogFragment implements View.OnClickListener {

    /**
     * Ids are given to the views with setId so that onCreateView can look them up and onClick can
     * tell the buttons apart. They are small plain integers, not resource ids, so each one must
     * stay distinct within this view tree.
     */
    public static final int ID_RL_DIALOG_BG = 0;
    public static final int ID_IV_PRIVACY_BUTTON = 1;
    public static final int ID_IV_ACCEPT_BUTTON = 2;
    public static final int ID_IV_TERMS_BUTTON = 3;

    /**
     * Static fields set while DialogView builds the layout. onCreateView reaches the host activity
     * through fragment, so fragment must be assigned before the preferences are looked up.
     */
    private static PrivacyPopup fragment;
    private MyRelativeLayout rlDialogBg;
    private TintableImageView ivPrivacyBtn, ivAcceptButton, ivTermsBtn;
    private static MyRelativeLayout parent;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * The window size is stored under the "width" and "height" keys, which initViews reads for
     * scaling and onResume reads for sizing the window. For example, 1920x1080 gives both scale
     * ratios as 1.5.
     */
    public static PrivacyPopup newInstance(int windowWidth, int windowHeight) {
        PrivacyPopup f = new PrivacyPopup();

        Bundle args = new Bundle();
        args.putInt("width", windowWidth);
        args.putInt("height", windowHeight);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentTheme);
        // Back presses and outside taps cannot close the dialog, so one of the three buttons is
        // the only way out.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The DialogView constructor assigns the static fragment that the preferences lookup below
        // depends on, so this line must stay before it.
        DialogView rootView = new DialogView(this);
        rootView.initViews();

        prefs = fragment.getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The accept button is a direct child of the DialogView, while the other two sit inside
        // the background panel. findViewById searches the whole subtree, so all of them are found.
        rlDialogBg = (MyRelativeLayout) rootView.findViewById(ID_RL_DIALOG_BG);
        ivPrivacyBtn = (TintableImageView) rootView.findViewById(ID_IV_PRIVACY_BUTTON);
        ivAcceptButton = (TintableImageView) rootView.findViewById(ID_IV_ACCEPT_BUTTON);
        ivTermsBtn = (TintableImageView) rootView.findViewById(ID_IV_TERMS_BUTTON);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the dialog window to the exact pixel size passed to newInstance, replacing
        // whatever size the theme would give it.
        final Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = getArguments().getInt("height");
        layoutParams.width = getArguments().getInt("width");
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        System.out.println("Id : " + v.getId());
        // On accept, the dialog is dismissed first and the flag is then written with commit, which
        // writes synchronously, so it is on disk before the host activity finishes. Finishing the
        // host activity after starting LobbyActivity removes it from the back stack.
        if (v.getId() == ID_IV_ACCEPT_BUTTON) {
            dismissAllowingStateLoss();
            prefsEditor.putBoolean(Constants.IS_POLICY_ACCEPTED, true).commit();
            startActivity(new Intent(getActivity(), LobbyActivity.class));
            requireActivity().finish();
        } else if (v.getId() == ID_IV_PRIVACY_BUTTON) {
            // The privacy and terms buttons dismiss the popup without writing the acceptance flag,
            // then open their page.
            dismissAllowingStateLoss();
            openUrl("http://www.studio.example/privacy-policy-2/");
        } else if (v.getId() == ID_IV_TERMS_BUTTON) {
            dismissAllowingStateLoss();
            openUrl("http://www.studio.example/terms-of-service/");
        }
    }

    /**
     * resolveActivity returns null when no installed app can view the URL. In that case nothing
     * starts and no exception is raised, and the dialog has already been dismissed.
     */
    private void openUrl(String url) {
        Intent websiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (websiteIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(websiteIntent);
        }
    }

    @Override
    public void onDestroyView() {
        // The drawables are released while the view still exists, before super tears it down; the
        // null check covers the case where no view was ever created.
        if (getView() != null) {
            Utilities.unbindDrawables(getView());
        }
        super.onDestroyView();
    }

    /**
     * Builds the popup layout in code. Every size and position is given in 1280x720 design units
     * and turned into pixels by getParamsForFragment, using ratios set at the start of initViews.
     */
    private static class DialogView extends AbstractRelativeLayout {

        private float wRatio, hRatio;

        public DialogView(PrivacyPopup fragment) {
            super(fragment.getActivity());
            PrivacyPopup.fragment = fragment;
        }

        public void initViews() {

            int height = PrivacyPopup.fragment.getArguments().getInt("height");
            float width = PrivacyPopup.fragment.getArguments().getInt("width");
            width = PrivacyPopup.fragment.getArguments().getInt("width");

            // The ratios must be computed before any getParamsForFragment call. For a 1920x1080
            // window, wRatio = 1920/1280 = 1.5 and hRatio = 1080/720 = 1.5.
            wRatio = width / 1280.0f;
            hRatio = height / 720.0f;

            // The full-window container, sized in raw pixels with no margins; every other view
            // hangs under it or under the DialogView.
            parent = new MyRelativeLayout(PrivacyPopup.fragment.getActivity());
            LayoutParams params = new LayoutParams((int) width, height);
            params.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(params);

            addView(parent);

            // Dialog background
            final MyRelativeLayout rlDialogBg = new MyRelativeLayout(PrivacyPopup.fragment.getActivity());
            // The panel is 725x463 design units placed at (277,128). At 1920x1080 it becomes
            // 1087x694 pixels at (415,192), because each product is truncated.
            rlDialogBg.setLayoutParams(getParamsForFragment(725, 463, 277, 128));
            rlDialogBg.setId(ID_RL_DIALOG_BG);
            rlDialogBg.setBackgroundResource(R.drawable.privacy_bg);

            parent.addView(rlDialogBg);

            // Terms of use button
            createImageView(rlDialogBg, ID_IV_TERMS_BUTTON, 182, 24, 420, 220, R.drawable.privacy_terms_of_use_btn, View.VISIBLE);
            // The terms and privacy buttons are children of rlDialogBg, so their left and top
            // values are offsets inside the panel, not from the window edge.
            rlDialogBg.findViewById(ID_IV_TERMS_BUTTON).setContentDescription("Terms of Use");

            // Privacy policy button
            createImageView(rlDialogBg, ID_IV_PRIVACY_BUTTON, 182, 24, 190, 255, R.drawable.privacy_policy_btn, View.VISIBLE);
            rlDialogBg.findViewById(ID_IV_PRIVACY_BUTTON).setContentDescription("Privacy Policy");

            // Accept button
            createImageView(this, ID_IV_ACCEPT_BUTTON, 280, 90, 520, 490, R.drawable.privacy_accept_btn, View.VISIBLE);
            // The accept button is added to the DialogView itself, so (520,490) is measured from
            // the window's top-left corner.
            findViewById(ID_IV_ACCEPT_BUTTON).setContentDescription("Accept");

        }

        /**
         * Creates a button with scaled layout params and FIT_CENTER, which keeps the image's
         * aspect ratio inside the box. The click listener is the static fragment, so clicks reach
         * onClick, which tells buttons apart by the id set here.
         */
        private void createImageView(RelativeLayout parent,
                                     int id, int width, int height, int left, int top, int resId, int visibility) {
            TintableImageView imageView = new TintableImageView(PrivacyPopup.fragment.getActivity());
            imageView.setLayoutParams(getParamsForFragment(width, height, left, top));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setId(id);
            imageView.setImageDrawable(getResources().getDrawable(resId));
            imageView.setOnClickListener(fragment);
            imageView.setVisibility(visibility);
            parent.addView(imageView);
        }


        /**
         * Converts design units to pixels, truncating each product toward zero. Right and bottom
         * margins are zero, so the position comes only from the left and top margins.
         */
        public LayoutParams getParamsForFragment(int width, int height, int left, int top) {

            LayoutParams params = new LayoutParams((int) (width * wRatio), (int) (height * hRatio));
            params.setMargins((int) (left * wRatio), (int) (top * hRatio), 0, 0);

            return params;
        }
    }
}
