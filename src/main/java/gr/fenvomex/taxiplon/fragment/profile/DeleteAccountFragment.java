/*
 * The host activity is picked up in onAttach when it implements IDeleteAccountFragment. The
 * binding's two buttons forward to it: the negative button as dismiss and the positive button as
 * submit. No presenter or network call is made here, so a host that lacks the interface gets a
 * dialog whose buttons do nothing.
 */
package gr.fenvomex.taxiplon.fragment.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import gr.fenvomex.taxiplon.databinding.FragmentDeleteAccountBinding;

/**
 * Asks before the account is deleted; both answers go to the hosting screen, which removes this
 * fragment.
 */
public class DeleteAccountFragment extends Fragment {
    /**
     * Set only in onAttach; stays null when the host does not implement the interface.
     */
    private IDeleteAccountFragment deleteAccountFragmentCallback;

    public interface IDeleteAccountFragment {
        void onIDeleteAccountFragmentDismissClicked();

        void onIDeleteAccountFragmentSubmitClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IDeleteAccountFragment) {
            deleteAccountFragmentCallback = (IDeleteAccountFragment) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeleteAccountBinding binding = FragmentDeleteAccountBinding.inflate(inflater, container, false);
        binding.cancelNegativeButton.setOnClickListener(v -> {
            // The null check turns a click under a non-implementing host into a no-op rather than
            // a NullPointerException.
            if (deleteAccountFragmentCallback != null) {
                deleteAccountFragmentCallback.onIDeleteAccountFragmentDismissClicked();
            }
        });
        binding.cancelPositiveButton.setOnClickListener(v -> {
            if (deleteAccountFragmentCallback != null) {
                deleteAccountFragmentCallback.onIDeleteAccountFragmentSubmitClicked();
            }
        });
        return binding.getRoot();
    }
}
