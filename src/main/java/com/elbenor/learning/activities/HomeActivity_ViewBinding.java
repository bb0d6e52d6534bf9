/*
 * Binds HomeActivity's fields to the views in its layout and sends clicks from the bottom tabs,
 * the navigation icon and the drawer entries to one handler, bottomMenuClick. A view that is both
 * a field and a click target is looked up once, cast, stored on the activity and also kept in a
 * private field so unbind can remove its listener. text_how_to and text_reminders have a handler
 * but no activity field. Every lookup is required, so a missing id or a wrong widget type makes
 * construction throw. unbind reverses all of this once.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.navigation.NavigationView;
import com.elbenor.learning.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    /**
     * Handles on the 13 clickable views, one for each listener the constructor attaches. They are
     * held only so unbind can clear those listeners.
     */
    private View viewTextHome;
    private View viewTextProfile;
    private View viewTextImmerse;
    private View viewImageNav;
    private View viewTextMySub;
    private View viewTextContactUs;
    private View viewTextUserAgreement;
    private View viewTextPrivacyPolicy;
    private View viewTextTerms;
    private View viewTextLogout;
    private View viewTextDeleteAccount;
    private View viewTextHowTo;
    private View viewTextReminders;

    /**
     * Uses the window's decor view as the root, so the content view must already be set. Lookups
     * then search the whole window hierarchy.
     */
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any root view that contains these ids. target is kept so unbind can reset the
     * activity's fields.
     */
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view before its listener is attached.
        View view;
        // The three frame layouts and the bottom bar are plain fields with no click handling. Each
        // error message names the field, which makes a missing id easy to trace.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.frameLayoutProfile = Utils.findRequiredViewAsType(source, R.id.frame_layout_profile, "field 'frameLayoutProfile'", FrameLayout.class);
        target.frameLayoutImmerse = Utils.findRequiredViewAsType(source, R.id.frame_layout_immerse, "field 'frameLayoutImmerse'", FrameLayout.class);
        target.llBottomNavigation = Utils.findRequiredViewAsType(source, R.id.ll_bottomNavigation, "field 'llBottomNavigation'", LinearLayout.class);
        // The tab view is found, cast to TextView, kept, and given a listener that forwards to
        // bottomMenuClick. That handler receives the clicked view, so it can branch on it.
        view = Utils.findRequiredView(source, R.id.text_home, "field 'textHome' and method 'bottomMenuClick'");
        target.textHome = Utils.castView(view, R.id.text_home, "field 'textHome'", TextView.class);
        viewTextHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        // view_learn, view_profile and view_immerse are fetched as plain View with no cast, so any
        // widget type at these ids is accepted.
        target.viewLearn = Utils.findRequiredView(source, R.id.view_learn, "field 'viewLearn'");
        view = Utils.findRequiredView(source, R.id.text_profile, "field 'textProfile' and method 'bottomMenuClick'");
        target.textProfile = Utils.castView(view, R.id.text_profile, "field 'textProfile'", TextView.class);
        viewTextProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_immerse, "field 'textImmerse' and method 'bottomMenuClick'");
        target.textImmerse = Utils.castView(view, R.id.text_immerse, "field 'textImmerse'", TextView.class);
        viewTextImmerse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        target.viewProfile = Utils.findRequiredView(source, R.id.view_profile, "field 'viewProfile'");
        target.viewImmerse = Utils.findRequiredView(source, R.id.view_immerse, "field 'viewImmerse'");
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
        // The navigation icon is an ImageView but still routes to bottomMenuClick, so that one
        // handler serves it as well.
        view = Utils.findRequiredView(source, R.id.image_nav, "field 'imageNav' and method 'bottomMenuClick'");
        target.imageNav = Utils.castView(view, R.id.image_nav, "field 'imageNav'", ImageView.class);
        viewImageNav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        // The profile image, name and phone views are display-only and get no listener.
        target.rlProfileImage = Utils.findRequiredViewAsType(source, R.id.rl_profile_image, "field 'rlProfileImage'", RelativeLayout.class);
        // Typed as CircleImageView, so the layout must use that widget at this id or the cast
        // check throws.
        target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // Each drawer entry below repeats the tab pattern and ends in bottomMenuClick. Adding an
        // entry needs a field here, a listener, and matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.text_my_sub, "field 'textMySub' and method 'bottomMenuClick'");
        target.textMySub = Utils.castView(view, R.id.text_my_sub, "field 'textMySub'", TextView.class);
        viewTextMySub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_contact_us, "field 'textContactUs' and method 'bottomMenuClick'");
        target.textContactUs = Utils.castView(view, R.id.text_contact_us, "field 'textContactUs'", TextView.class);
        viewTextContactUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_userAgreement, "field 'textUserAgreement' and method 'bottomMenuClick'");
        target.textUserAgreement = Utils.castView(view, R.id.text_userAgreement, "field 'textUserAgreement'", TextView.class);
        viewTextUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_privacy_policy, "field 'textPrivacyPolicy' and method 'bottomMenuClick'");
        target.textPrivacyPolicy = Utils.castView(view, R.id.text_privacy_policy, "field 'textPrivacyPolicy'", TextView.class);
        viewTextPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_terms, "field 'textTerms' and method 'bottomMenuClick'");
        target.textTerms = Utils.castView(view, R.id.text_terms, "field 'textTerms'", TextView.class);
        viewTextTerms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        // text_version and view2 are display-only.
        target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        view = Utils.findRequiredView(source, R.id.text_logout, "field 'textLogout' and method 'bottomMenuClick'");
        target.textLogout = Utils.castView(view, R.id.text_logout, "field 'textLogout'", TextView.class);
        viewTextLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_delete_account, "field 'textDeleteAccount' and method 'bottomMenuClick'");
        target.textDeleteAccount = Utils.castView(view, R.id.text_delete_account, "field 'textDeleteAccount'", TextView.class);
        viewTextDeleteAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        // The overlay, blur view, navigation view and crown image are bound without listeners.
        target.llDialogOverlay = Utils.findRequiredViewAsType(source, R.id.ll_dialogOverlay, "field 'llDialogOverlay'", LinearLayout.class);
        target.blur_view = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blur_view'", RealtimeBlurView.class);
        target.nav_bar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'nav_bar'", NavigationView.class);
        target.imageCrown = Utils.findRequiredViewAsType(source, R.id.image_crown, "field 'imageCrown'", ImageView.class);
        // Only the handler is bound here. The activity has no field for this view, so
        // viewTextHowTo is the only reference to it.
        view = Utils.findRequiredView(source, R.id.text_how_to, "method 'bottomMenuClick'");
        viewTextHowTo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
        // Same as text_how_to: a listener only, with no activity field.
        view = Utils.findRequiredView(source, R.id.text_reminders, "method 'bottomMenuClick'");
        viewTextReminders = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomMenuClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied and then nulled first, so a second unbind stops at the check instead of
        // running the work again.
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field set in the constructor, so the activity no longer holds
        // these views.
        target.frameLayout = null;
        target.frameLayoutProfile = null;
        target.frameLayoutImmerse = null;
        target.llBottomNavigation = null;
        target.textHome = null;
        target.viewLearn = null;
        target.textProfile = null;
        target.textImmerse = null;
        target.viewProfile = null;
        target.viewImmerse = null;
        target.drawerLayout = null;
        target.imageNav = null;
        target.rlProfileImage = null;
        target.imageProfile = null;
        target.linearLayout = null;
        target.textName = null;
        target.textPhone = null;
        target.view = null;
        target.textMySub = null;
        target.textContactUs = null;
        target.textUserAgreement = null;
        target.textPrivacyPolicy = null;
        target.textTerms = null;
        target.textVersion = null;
        target.view2 = null;
        target.textLogout = null;
        target.textDeleteAccount = null;
        target.llDialogOverlay = null;
        target.blur_view = null;
        target.nav_bar = null;
        target.imageCrown = null;

        // Each listener is removed before its reference is dropped, because afterwards this class
        // has no other handle on that view.
        viewTextHome.setOnClickListener(null);
        viewTextHome = null;
        viewTextProfile.setOnClickListener(null);
        viewTextProfile = null;
        viewTextImmerse.setOnClickListener(null);
        viewTextImmerse = null;
        viewImageNav.setOnClickListener(null);
        viewImageNav = null;
        viewTextMySub.setOnClickListener(null);
        viewTextMySub = null;
        viewTextContactUs.setOnClickListener(null);
        viewTextContactUs = null;
        viewTextUserAgreement.setOnClickListener(null);
        viewTextUserAgreement = null;
        viewTextPrivacyPolicy.setOnClickListener(null);
        viewTextPrivacyPolicy = null;
        viewTextTerms.setOnClickListener(null);
        viewTextTerms = null;
        viewTextLogout.setOnClickListener(null);
        viewTextLogout = null;
        viewTextDeleteAccount.setOnClickListener(null);
        viewTextDeleteAccount = null;
        viewTextHowTo.setOnClickListener(null);
        viewTextHowTo = null;
        viewTextReminders.setOnClickListener(null);
        viewTextReminders = null;
    }
}
