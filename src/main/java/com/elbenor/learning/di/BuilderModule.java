/*
 * Registers dagger-android injectors for the app's activities and fragments. For each abstract
 * method, Dagger generates a module named BuilderModule_ plus the capitalized method name. That
 * module holds a subcomponent built from the modules listed in the annotation, and binds the
 * subcomponent's factory into a map keyed by the returned class. At runtime, an injection call for
 * an instance looks up its class in that map, builds a new subcomponent for it and injects its
 * fields. None of this takes effect unless a component includes this module.
 */
package com.elbenor.learning.di;

import com.elbenor.learning.activities.CompleteProfileActivity;
import com.elbenor.learning.activities.ContactUsActivity;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.HskTheoryActivity;
import com.elbenor.learning.activities.ListenActivity;
import com.elbenor.learning.activities.MySubScriptionActivity;
import com.elbenor.learning.activities.NewHskLessonsActivity;
import com.elbenor.learning.activities.NewHskSubLessionActivity;
import com.elbenor.learning.activities.OverViewActivity;
import com.elbenor.learning.activities.ProfileActivity;
import com.elbenor.learning.activities.ProfileEditActivity;
import com.elbenor.learning.activities.ProfileOverviewActivity;
import com.elbenor.learning.activities.RemindersActivity;
import com.elbenor.learning.activities.UpdateProfileActivity;
import com.elbenor.learning.activities.UpdateProfileFromAppActivity;
import com.elbenor.learning.fragments.AudioOverViewFragment;
import com.elbenor.learning.fragments.HskAudioViewFragment;
import com.elbenor.learning.fragments.HskTheoryLearnFragment;
import com.elbenor.learning.fragments.ImmerseFragment;
import com.elbenor.learning.fragments.LearnOverViewFragment;
import com.elbenor.learning.fragments.NewLearnFragment;
import com.elbenor.learning.fragments.OralChallengeFragment;
import com.elbenor.learning.fragments.OralChallengeReportFragment;
import com.elbenor.learning.fragments.OralChallengeReviewAnalysisFragment;
import com.elbenor.learning.fragments.OtpFragment;
import com.elbenor.learning.fragments.ProfileFragment;
import com.elbenor.learning.fragments.ProfileFragmentV2;
import com.elbenor.learning.fragments.QuestionFragment;
import com.elbenor.learning.fragments.QuestionImageOptionsFragment;
import com.elbenor.learning.fragments.QuestionImageTheoryOptionsFragment;
import com.elbenor.learning.fragments.QuestionTheoryFragment;
import com.elbenor.learning.fragments.QuizFragment;
import com.elbenor.learning.fragments.QuizOverViewFragment;
import com.elbenor.learning.fragments.RemindersFragment;
import com.elbenor.learning.fragments.SignupFragment;
import com.elbenor.learning.fragments.SocialSignUpFragment;
import com.elbenor.learning.fragments.SpeechBreakdownFragment;
import com.elbenor.learning.fragments.TheoryQuizFragment;
import com.elbenor.learning.listenModule.ListenFragment;
import com.elbenor.learning.modules.AudioScreenModule;
import com.elbenor.learning.modules.CourseViewModule;
import com.elbenor.learning.modules.OverviewModule;
import com.elbenor.learning.modules.ProfileModule;
import com.elbenor.learning.modules.QuizViewModule;
import com.elbenor.learning.modules.SignInModule;
import com.elbenor.learning.modules.SubscribtionViewModule;
import com.elbenor.learning.modules.TheoryViewModule;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The class is abstract and never instantiated; Dagger reads only its annotations while building,
 * so these methods have no body and are never called.
 */
@Module
public abstract class BuilderModule {

    /**
     * The listed module is installed only in this target's subcomponent, so UpdateProfileActivity
     * sees its bindings together with whatever the parent component provides.
     */
    @ContributesAndroidInjector(
            modules = ProfileModule.class
    )
    abstract UpdateProfileActivity bindUpdateProfileActivity();

    @ContributesAndroidInjector(
            modules = ProfileModule.class
    )
    abstract UpdateProfileFromAppActivity bindUpdateProfileFromAppActivity();

    @ContributesAndroidInjector(
            modules = ProfileModule.class
    )
    abstract CompleteProfileActivity bindCompleteProfileActivity();

    @ContributesAndroidInjector(
            modules = ProfileModule.class
    )
    abstract ProfileActivity bindProfileActivity();

    @ContributesAndroidInjector(
            modules = ProfileModule.class
    )
    abstract ContactUsActivity bindContactUsActivity();

    /**
     * Listing several modules merges their bindings into one subcomponent; if two of them bind the
     * same unqualified type, Dagger reports a duplicate binding and the build fails.
     */
    @ContributesAndroidInjector(
            modules = {CourseViewModule.class,ProfileModule.class}
    )
    abstract HomeActivity bindHomeActivity();

    /**
     * An empty annotation still creates a subcomponent but adds no modules, so OverViewActivity
     * can receive only what the parent component supplies. Any unmet dependency fails the build
     * rather than the running app.
     */
    @ContributesAndroidInjector()
    abstract OverViewActivity bindOverViewActivity();

    @ContributesAndroidInjector(
            modules = ProfileModule.class
    )
    abstract ProfileEditActivity bindProfileEditActivity();

    @ContributesAndroidInjector(
            modules = ProfileModule.class
    )
    abstract ProfileOverviewActivity bindProfileOverviewActivity();

    /**
     * Braces are optional for a single module: modules = {SignInModule.class} here and modules =
     * SignInModule.class on the next methods declare the same thing.
     */
    @ContributesAndroidInjector(
            modules = {SignInModule.class}
    )
    abstract SignupFragment bindSignUpFragment();

    @ContributesAndroidInjector(
            modules = SignInModule.class
    )
    abstract SocialSignUpFragment bindSocialSignUpFragment();

    @ContributesAndroidInjector(
            modules = SignInModule.class
    )
    abstract OtpFragment bindOtpFragment();

    /**
     * Each target class may appear in only one method, because the injector map is keyed by class;
     * a second method returning QuestionFragment would be a duplicate map key.
     */
    @ContributesAndroidInjector()
    abstract QuestionFragment bindQuestionFragment();

    @ContributesAndroidInjector()
    abstract QuestionImageOptionsFragment bindQuestionImageOptionsFragment();

    @ContributesAndroidInjector()
    abstract QuestionImageTheoryOptionsFragment bindQuestionImageTheoryOptionsFragment();

    @ContributesAndroidInjector()
    abstract QuestionTheoryFragment bindQuestionTheoryFragment();

    @ContributesAndroidInjector(
            modules = {CourseViewModule.class}
    )
    abstract NewLearnFragment bindNewLearnFragment();

    @ContributesAndroidInjector(
            modules = {CourseViewModule.class, SpeechEvaluationModule.class}
    )
    abstract ListenActivity bindListenActivity();

    @ContributesAndroidInjector(
            modules = {ProfileModule.class}
    )
    abstract RemindersActivity bindRemindersActivity();

    /**
     * Each target gets its own subcomponent, so RemindersFragment and RemindersActivity above draw
     * on different modules, SignInModule and ProfileModule, although both are registered here.
     */
    @ContributesAndroidInjector(
            modules = {SignInModule.class}
    )
    abstract RemindersFragment bindRemindersFragment();

    @ContributesAndroidInjector(
            modules = {ProfileModule.class}
    )
    abstract ProfileFragment bindProfileFragment();

    @ContributesAndroidInjector(
            modules = {ProfileModule.class}
    )
    abstract ProfileFragmentV2 bindProfileFragmentV2();

    /**
     * SpeechEvaluationModule is listed only for this fragment, ListenActivity, ListenFragment and
     * HskCourseDetailView; any other target receives those bindings only if the parent component
     * supplies them too.
     */
    @ContributesAndroidInjector(
            modules = {AudioScreenModule.class, SpeechEvaluationModule.class}
    )
    abstract SpeechBreakdownFragment bindSpeechBreakdownFragment();

    @ContributesAndroidInjector(
            modules = {OverviewModule.class}
    )
    abstract QuizOverViewFragment bindQuizOverViewFragment();

    @ContributesAndroidInjector(
            modules = {OverviewModule.class}
    )
    abstract LearnOverViewFragment bindLearnOverViewFragment();

    @ContributesAndroidInjector(
            modules = {CourseViewModule.class}
    )
    abstract NewHskLessonsActivity bindNewHskLessonsActivity();

    @ContributesAndroidInjector(
            modules = {CourseViewModule.class}
    )
    abstract NewHskSubLessionActivity bindNewHskSubLessionActivity();

    @ContributesAndroidInjector(
            modules = {AudioScreenModule.class}
    )
    abstract OralChallengeFragment bindOralChallengeFragment();

    @ContributesAndroidInjector(
            modules = {AudioScreenModule.class}
    )
    abstract OralChallengeReportFragment bindOralChallengeReportFragment();

    @ContributesAndroidInjector(
            modules = {AudioScreenModule.class, SpeechEvaluationModule.class}
    )
    abstract ListenFragment bindListenFragment();

    /**
     * The method name is independent of the returned type. This method returns
     * OralChallengeReviewAnalysisFragment, but its Dagger module is
     * BuilderModule_BindOralChallengeReviewFragment, named after the method, so renaming the
     * method renames that class.
     */
    @ContributesAndroidInjector(
            modules = {AudioScreenModule.class}
    )
    abstract OralChallengeReviewAnalysisFragment bindOralChallengeReviewFragment();

    @ContributesAndroidInjector(
            modules = {AudioScreenModule.class, CourseViewModule.class}
    )
    abstract HskTheoryActivity bindHskTheoryActivity();

    /**
     * HskCourseDetailView is the only target that combines the audio screen, speech evaluation and
     * course view modules in one subcomponent.
     */
    @ContributesAndroidInjector(
            modules = {AudioScreenModule.class, SpeechEvaluationModule.class, CourseViewModule.class}
    )
    abstract HskCourseDetailView bindHskCourseDetailView();

    @ContributesAndroidInjector(
            modules = {AudioScreenModule.class}
    )
    abstract HskAudioViewFragment bindHskAudioViewFragment();

    @ContributesAndroidInjector(
            modules = {AudioScreenModule.class}
    )
    abstract AudioOverViewFragment bindAudioOverViewFragment();

    /**
     * MySubScriptionActivity is the only target given SubscribtionViewModule.
     */
    @ContributesAndroidInjector(
            modules = SubscribtionViewModule.class
    )
    abstract MySubScriptionActivity bindMySubScriptionActivity();

    @ContributesAndroidInjector(
            modules = {TheoryViewModule.class}
    )
    abstract HskTheoryLearnFragment bindHskTheoryLearnFragment();

    /**
     * QuizViewModule serves both quiz fragments, and each gets a separate subcomponent, so each
     * gets separate instances of any unscoped binding from that module.
     */
    @ContributesAndroidInjector(
            modules = {QuizViewModule.class}
    )
    abstract TheoryQuizFragment bindTheoryQuizFragment();

    @ContributesAndroidInjector(
            modules = {QuizViewModule.class}
    )
    abstract QuizFragment bindQuizFragment();

    /**
     * A new screen needs its own abstract method here, listing the modules its injected fields
     * depend on. Without one, dagger-android finds no factory for its class and fails at runtime
     * when the screen asks to be injected.
     */
    @ContributesAndroidInjector(
            modules = {CourseViewModule.class}
    )
    abstract ImmerseFragment bindImmerseFragment();

}
