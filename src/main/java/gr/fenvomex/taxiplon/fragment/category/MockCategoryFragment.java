package gr.fenvomex.taxiplon.fragment.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import gr.fenvomex.taxiplon.R;

/**
 * Look-alike of the drawer, without data, for the home walkthrough: once inflated it hands its
 * profile picture to the host to point at.
 */
public class MockCategoryFragment extends Fragment {

    public interface IMockCategoryFragment {
        void onMockCategoryFragmentInflated(View mockProfile);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof IMockCategoryFragment) {
            ((IMockCategoryFragment) getActivity()).onMockCategoryFragmentInflated(view.findViewById(R.id.profilePhotoImageView));
        }
    }
}
