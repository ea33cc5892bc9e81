/*
 * Drives a sliding-up panel that hosts fragments in one container. init must be called with the
 * panel first: it registers the state listener, and until then expand, collapse and back handling
 * do nothing. replaceFragment swaps the container's fragment, expands the panel and remembers the
 * fragment manager it was given. When the panel later reaches COLLAPSED, the listener removes the
 * fragments under the configured tags through that manager.
 */
package gr.fenvomex.taxiplon.common.delegates.slidingUpPanelLayout;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Shows fragments in the sliding panel's container and opens or closes the panel. The fragments
 * under the given tags are removed once the panel has collapsed.
 */
public class SlidingUpPanelLayoutDelegate {
    private final int containerId;
    /**
     * Tags of the fragments to drop on collapse. The one-argument constructor leaves this empty,
     * so nothing is removed.
     */
    private final String[] tags;
    private SlidingUpPanelLayout slidingUpPanelLayout;
    /**
     * Set only by replaceFragment. It stays null until a fragment has been shown, which makes
     * removal on collapse a no-op.
     */
    private FragmentManager fragmentManager;

    public SlidingUpPanelLayoutDelegate(int containerId) {
        this(containerId, new String[0]);
    }

    public SlidingUpPanelLayoutDelegate(int containerId, String[] tags) {
        this.containerId = containerId;
        this.tags = tags;
    }

    public void init(SlidingUpPanelLayout slidingUpPanelLayout) {
        this.slidingUpPanelLayout = slidingUpPanelLayout;
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                            SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    removeTaggedFragments();
                }
            }
        });
    }

    /**
     * Opens the panel with the fragment under tag, keeping the one already shown under that tag.
     */
    public void showFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        final Fragment shown = fragmentManager.findFragmentByTag(tag);
        // A fragment found under the tag but living in another container counts as not shown here,
        // so it is replaced.
        if (shown == null || shown.getId() != containerId) {
            replaceFragment(fragmentManager, fragment, tag);
        } else {
            expandBottomDragView();
        }
    }

    public void replaceFragment(FragmentManager fragmentManager, Fragment fragment) {
        replaceFragment(fragmentManager, fragment, null);
    }

    public void replaceFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        this.fragmentManager = fragmentManager;
        // commitAllowingStateLoss lets this run even after the host has saved its state, though
        // the change can then be lost if that state is restored.
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
        expandBottomDragView();
    }

    public void collapseBottomDragView() {
        if (slidingUpPanelLayout != null) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Collapses an open panel; returns whether the back press was used for that.
     */
    public boolean onBackPressed() {
        // HIDDEN is treated like COLLAPSED: the press is not consumed, and the caller handles back
        // as usual.
        if (slidingUpPanelLayout == null
                || slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED
                || slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            return false;
        }
        collapseBottomDragView();
        return true;
    }

    private void expandBottomDragView() {
        if (slidingUpPanelLayout != null) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    private void removeTaggedFragments() {
        // Skipped once state is saved, because commit() would throw then. The tagged fragments
        // stay until the next collapse.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tag : tags) {
            final Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
    }
}
