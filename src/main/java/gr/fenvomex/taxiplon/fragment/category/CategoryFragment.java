/*
 * Runs the navigation drawer's content: a list of categories, the user's name and picture, a
 * call-center slider, the app version and a terms link. Actions are forwarded to the host through
 * OnCategorySelectedCallback, which onAttach takes from the host context. onViewCreated creates
 * the ProfileInfoPresenter, builds the list and asks for profile info, and the presenter answers
 * through onUserInfo. setup attaches the DrawerLayout and toggle, and closeDrawer relies on that.
 * A preference flag records whether the drawer has ever been opened.
 */
package gr.fenvomex.taxiplon.fragment.category;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.adapter.category.CategoryRecyclerViewAdapter;
import gr.fenvomex.taxiplon.callback.category.OnCategorySelectedCallback;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;
import gr.fenvomex.taxiplon.mvp.presenter.profile.details.ProfileInfoPresenter;
import gr.fenvomex.taxiplon.mvp.view.profile.details.ProfileInfoView;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfo;
import gr.fenvomex.taxiplon.ui.profile.picture.ProfilePictureWithBadge;

public class CategoryFragment extends BaseFragment<ProfileInfoPresenter> implements OnCategorySelectedCallback, ProfileInfoView {

    /**
     * The same file and key are used both to read the flag in setup and to write it in
     * saveSharedSetting, so the two must stay in step.
     */
    private final static String PREFERENCES_FILE = "my_app_settings";
    private final static String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private DrawerLayout mDrawerLayout;
    /**
     * In memory it mirrors the stored flag: it is read in setup and set to true the first time the
     * drawer opens.
     */
    private boolean mUserLearnedDrawer;
    private View mFragmentContainerView;
    /**
     * Set only when the host context implements the interface. The forwarding methods below call
     * it directly after their isAttached check.
     */
    private OnCategorySelectedCallback onCategorySelectedCallback;
    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.profilePhotoImageView)
    ProfilePictureWithBadge profilePhotoPictureWithBadge;
    @BindView(R.id.profileNameTextView)
    AppCompatTextView profileNameTextView;
    @BindView(R.id.callCenterSeekBar)
    SeekBar callCenterSeekBar;
    @BindView(R.id.versionText)
    AppCompatTextView versionText;
    @BindView(R.id.termsOfUseText)
    AppCompatTextView termsOfUseText;
    @BindView(R.id.progressBar)
    View fragmentLoginProgressBar;
    protected CategoryRecyclerViewAdapter categoryRecyclerViewAdapter;
    protected RecyclerView.LayoutManager layoutManager;

    @OnClick(R.id.profilePhotoImageView)
    public void onProfilePictureWithBadgeClick() {
        // The click goes through onProfileClicked so it gets the same isAttached guard as the
        // other forwarded actions.
        onProfileClicked(getPresenter().getUser());
    }

    @OnClick(R.id.termsOfUseText)
    public void onTermsOfUseTextClick() {
        onTermsOfUseClicked();
    }

    @OnClick(R.id.logOutImageView)
    public void onLogOutClick() {
        showLogoutConfirmationDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCategorySelectedCallback) {
            onCategorySelectedCallback = (OnCategorySelectedCallback) context;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter has to exist before getProfileInfo, which calls getPresenter, and before
        // any onUserInfo callback reads the user from it.
        setPresenter(new ProfileInfoPresenter(this));
        initLayout();
        getProfileInfo();
    }

    @Override
    public void showLoading() {
        fragmentLoginProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        fragmentLoginProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showServerError(String errorDescription) {

    }

    @Override
    public void onCategoryClicked(int id) {
        if(!isAttached()) return;
        // Category 3 is turned into a reservation action with the presenter's user; any other id
        // goes to the host unchanged. The drawer is then closed.
        onCategoryClickedById(id);
        // closeDrawer uses mDrawerLayout and mFragmentContainerView, which only setup assigns, so
        // setup must have run before a category can be clicked.
        closeDrawer();
    }

    @Override
    public void onProfileClicked(UserInfo userInfo) {
        if(!isAttached()) return;
        onCategorySelectedCallback.onProfileClicked(userInfo);
    }

    @Override
    public void onReservationClicked(UserInfo userInfo) {
        if(!isAttached()) return;
        onCategorySelectedCallback.onReservationClicked(userInfo);
    }

    @Override
    public void openPhoneDialer() {
        if(!isAttached()) return;
        onCategorySelectedCallback.openPhoneDialer();
    }

    @Override
    public void showLogoutConfirmationDialog() {
        if(!isAttached()) return;
        onCategorySelectedCallback.showLogoutConfirmationDialog();
    }

    @Override
    public void onTermsOfUseClicked() {
        if(!isAttached()) return;
        onCategorySelectedCallback.onTermsOfUseClicked();
        closeDrawer();
    }

    @Override
    public void onUserInfo() {
        if (isAttached()) {
            // The first name and surname fill the two placeholders of drawer_layout_name, in that
            // order.
            profileNameTextView.setText(String.format(getString(R.string.drawer_layout_name),
                    getPresenter().getUser().getFirstName(), getPresenter().getUser().getSurname()));
            profilePhotoPictureWithBadge.setPictureUrl(getPresenter().getUser().getImageUrl());
            // The email is stored in preferences each time profile info arrives, so the stored
            // value follows the latest server response.
            SharedPreferencesUtils.setUserEmail(getContext(), getPresenter().getUser().getEmail());
        }
    }

    public void initLayout() {
        // The list is laid out vertically, which is LinearLayoutManager's default orientation.
        layoutManager = new LinearLayoutManager(getBaseActivity());
        categoryRecyclerView.setLayoutManager(layoutManager);
        setAdapter();
        initCallCenterListener();
        termsOfUseText.setText(getString(R.string.category_item_terms_of_use));
        // The literal is formatted into the drawer_layout_version string, so what is shown does
        // not come from the installed package.
        versionText.setText(String.format(getString(R.string.drawer_layout_version), "8.5.2"));
    }

    public void setAdapter() {
        categoryRecyclerViewAdapter = new CategoryRecyclerViewAdapter(getBaseActivity(), this);
        categoryRecyclerView.setAdapter(categoryRecyclerViewAdapter);
    }

    public void refreshCategoryNotificationsItem(boolean hasUnreadNotifications) {
        // The adapter exists only after initLayout, so a refresh that comes earlier is dropped
        // without error.
        if (categoryRecyclerViewAdapter != null)
            categoryRecyclerViewAdapter.refreshCategoryNotificationsItem(hasUnreadNotifications);
    }

    public void getProfileInfo() {
        // The app's version name goes along with the profile request, and the result comes back
        // through onUserInfo.
        getPresenter().getProfileInfo(AppUtils.getVersionName(getBaseActivity()));
    }

    /**
     * fragmentId must name the drawer's own view in the host activity, because openDrawer and
     * closeDrawer act on that view.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        mFragmentContainerView = getBaseActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // The same string resource is given as the accessibility text for both opening and
        // closing.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(getBaseActivity(), mDrawerLayout, toolbar, R.string.drawer_layout_name, R.string.drawer_layout_name) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // The drawer can fire these callbacks after the fragment is removed, and
                // getBaseActivity would then have nothing valid to return.
                if (!isAdded()) return;
                getBaseActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) return;
                // Only the first opening writes the flag; later openings just refresh the options
                // menu.
                if (!mUserLearnedDrawer) {
                    mUserLearnedDrawer = true;
                    // Stored as the string "true" because the read in setup parses a string with
                    // Boolean.parseBoolean, and a missing value defaults to "false".
                    saveSharedSetting(getBaseActivity(), PREF_USER_LEARNED_DRAWER, "true");
                }
                getBaseActivity().invalidateOptionsMenu();
            }
        };
        // The flag saved when the drawer first opened is read back; while it is false, the drawer
        // starts open on setup.
        mUserLearnedDrawer = Boolean.parseBoolean(getBaseActivity().getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
                .getString(PREF_USER_LEARNED_DRAWER, "false"));
        if (!mUserLearnedDrawer) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }
        // syncState is posted to run on a later turn of the UI message queue, so the toggle's icon
        // matches the drawer state after the forced open above.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mActionBarDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mActionBarDrawerToggle);
    }

    // Sliding the bar past 95 calls the call center; releasing it earlier snaps it back.
    private void initCallCenterListener() {
        callCenterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // If the finger lifts anywhere from 0 to 95 the bar goes back to 0, so a partial
                // slide starts no call.
                if (seekBar.getProgress() <= 95)
                    seekBar.setProgress(0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // For example, at progress 96 the bar is reset to 0 and the dialer opens. The
                // reset fires this listener again with 0, which fails the check, so the dialer is
                // not opened twice.
                if (progress > 95) {
                    seekBar.setProgress(0);
                    openPhoneDialer();
                }
            }
        });
    }

    /**
     * Static and given a context, so it can write the flag without this fragment being attached.
     */
    public static void saveSharedSetting(Context ctx, String settingName, String settingValue) {
        // apply() writes asynchronously, so a read straight after in another process may not see
        // the value.
        SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        // The value is written as a string, which matches getString in setup. Reading it with
        // getBoolean would throw ClassCastException.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(settingName, settingValue);
        editor.apply();
    }

    public void closeDrawer() {
        // Closes only the view found in setup; it does nothing to any other drawer in the layout.
        mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    public void onCategoryClickedById(int id) {
        // Category 3 is the reservations entry
        if (id != 3) {
            // Any id other than 3 is passed on unchanged; the host decides what it means.
            onCategorySelectedCallback.onCategoryClicked(id);
        } else {
            // Reservation handling needs the user, so the presenter's current user is passed,
            // which may still be null before profile info arrives.
            onCategorySelectedCallback.onReservationClicked(getPresenter().getUser());
        }
    }
}
