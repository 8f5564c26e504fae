/*
 * Shows the policy string resource as a dialog fragment that fills the screen with no title, and
 * the text is one plain TextView.
 */
package org.mitalia.buss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dwx.crazydog.R;

// The privacy policy and user agreement, full screen; back closes it.
public class FullScreenDialog extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate because the dialog is built later, and a style
        // set after that point would not take effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setText(R.string.policy);
        return text;
    }
}
