/*
 * Gives subclass fragments ShowDialog, which builds a loading dialog from a string resource
 * message through DialogUtils.
 */
package com.example.innovation.fragment;

import androidx.fragment.app.Fragment;

import com.example.innovation.utils.DialogUtils;
import com.example.innovation.widgets.LoadingDialog;

public class MyBaseFragment extends Fragment {
    public LoadingDialog ShowDialog(int message_id) {
        return DialogUtils.createLoadingDialog(getActivity(),getString(message_id));
    }
}
