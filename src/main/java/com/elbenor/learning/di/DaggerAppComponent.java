/*
 * Builds the object graph for the whole app and injects each screen from it. A Builder takes the
 * App and creates this component with a fresh AppModule. initialize then wires the long-lived
 * providers for the context, the session manager, the two speech utilities and the API error
 * handler; each is memoized, so every screen shares one instance of each. Forty activity and
 * fragment classes each get a provider of a small per-screen factory, and those providers are
 * gathered into a class-keyed map behind the DispatchingAndroidInjector that inject(App) puts on
 * the App. Dispatching a screen runs its factory, which null-checks the screen and builds a
 * per-screen object with fresh feature modules; that object's inject sets the screen's fields from
 * new feature factories plus the shared memoized objects.
 */
package com.elbenor.learning.di;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.elbenor.learning.App;
import com.elbenor.learning.App_MembersInjector;
import com.elbenor.learning.activities.CompleteProfileActivity;
import com.elbenor.learning.activities.CompleteProfileActivity_MembersInjector;
import com.elbenor.learning.activities.ContactUsActivity;
import com.elbenor.learning.activities.ContactUsActivity_MembersInjector;
import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.activities.HomeActivity_MembersInjector;
import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.activities.HskCourseDetailView_MembersInjector;
import com.elbenor.learning.activities.HskTheoryActivity;
import com.elbenor.learning.activities.HskTheoryActivity_MembersInjector;
import com.elbenor.learning.activities.ListenActivity;
import com.elbenor.learning.activities.ListenActivity_MembersInjector;
import com.elbenor.learning.activities.MySubScriptionActivity;
import com.elbenor.learning.activities.MySubScriptionActivity_MembersInjector;
import com.elbenor.learning.activities.NewHskLessonsActivity;
import com.elbenor.learning.activities.NewHskLessonsActivity_MembersInjector;
import com.elbenor.learning.activities.NewHskSubLessionActivity;
import com.elbenor.learning.activities.NewHskSubLessionActivity_MembersInjector;
import com.elbenor.learning.activities.OverViewActivity;
import com.elbenor.learning.activities.ProfileActivity;
import com.elbenor.learning.activities.ProfileActivity_MembersInjector;
import com.elbenor.learning.activities.ProfileEditActivity;
import com.elbenor.learning.activities.ProfileEditActivity_MembersInjector;
import com.elbenor.learning.activities.ProfileOverviewActivity;
import com.elbenor.learning.activities.ProfileOverviewActivity_MembersInjector;
import com.elbenor.learning.activities.RemindersActivity;
import com.elbenor.learning.activities.RemindersActivity_MembersInjector;
import com.elbenor.learning.activities.UpdateProfileActivity;
import com.elbenor.learning.activities.UpdateProfileActivity_MembersInjector;
import com.elbenor.learning.activities.UpdateProfileFromAppActivity;
import com.elbenor.learning.activities.UpdateProfileFromAppActivity_MembersInjector;
import com.elbenor.learning.di.BuilderModule_BindAudioOverViewFragment.AudioOverViewFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindContactUsActivity.ContactUsActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindHomeActivity.HomeActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindHskAudioViewFragment.HskAudioViewFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindHskCourseDetailView.HskCourseDetailViewSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindHskTheoryActivity.HskTheoryActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindHskTheoryLearnFragment.HskTheoryLearnFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindImmerseFragment.ImmerseFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindLearnOverViewFragment.LearnOverViewFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindListenActivity.ListenActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindListenFragment.ListenFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindMySubScriptionActivity.MySubScriptionActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindNewHskLessonsActivity.NewHskLessonsActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindNewHskSubLessionActivity.NewHskSubLessionActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindNewLearnFragment.NewLearnFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindOralChallengeFragment.OralChallengeFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindOralChallengeReportFragment.OralChallengeReportFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindOralChallengeReviewFragment.OralChallengeReviewAnalysisFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindOtpFragment.OtpFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindOverViewActivity.OverViewActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindProfileActivity.ProfileActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindProfileEditActivity.ProfileEditActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindProfileFragment.ProfileFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindProfileFragmentV2.ProfileFragmentV2Subcomponent;
import com.elbenor.learning.di.BuilderModule_BindProfileOverviewActivity.ProfileOverviewActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindQuestionFragment.QuestionFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindQuestionImageOptionsFragment.QuestionImageOptionsFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindQuestionImageTheoryOptionsFragment.QuestionImageTheoryOptionsFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindQuestionTheoryFragment.QuestionTheoryFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindQuizFragment.QuizFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindQuizOverViewFragment.QuizOverViewFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindRemindersActivity.RemindersActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindRemindersFragment.RemindersFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindSignUpFragment.SignupFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindSocialSignUpFragment.SocialSignUpFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindSpeechBreakdownFragment.SpeechBreakdownFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindTheoryQuizFragment.TheoryQuizFragmentSubcomponent;
import com.elbenor.learning.di.BuilderModule_BindUpdateProfileActivity.UpdateProfileActivitySubcomponent;
import com.elbenor.learning.di.BuilderModule_BindUpdateProfileFromAppActivity.UpdateProfileFromAppActivitySubcomponent;
import com.elbenor.learning.fragments.AudioOverViewFragment;
import com.elbenor.learning.fragments.AudioOverViewFragment_MembersInjector;
import com.elbenor.learning.fragments.HskAudioViewFragment;
import com.elbenor.learning.fragments.HskAudioViewFragment_MembersInjector;
import com.elbenor.learning.fragments.HskTheoryLearnFragment;
import com.elbenor.learning.fragments.HskTheoryLearnFragment_MembersInjector;
import com.elbenor.learning.fragments.ImmerseFragment;
import com.elbenor.learning.fragments.ImmerseFragment_MembersInjector;
import com.elbenor.learning.fragments.LearnOverViewFragment;
import com.elbenor.learning.fragments.LearnOverViewFragment_MembersInjector;
import com.elbenor.learning.fragments.NewLearnFragment;
import com.elbenor.learning.fragments.NewLearnFragment_MembersInjector;
import com.elbenor.learning.fragments.OralChallengeFragment;
import com.elbenor.learning.fragments.OralChallengeFragment_MembersInjector;
import com.elbenor.learning.fragments.OralChallengeReportFragment;
import com.elbenor.learning.fragments.OralChallengeReviewAnalysisFragment;
import com.elbenor.learning.fragments.OtpFragment;
import com.elbenor.learning.fragments.OtpFragment_MembersInjector;
import com.elbenor.learning.fragments.ProfileFragment;
import com.elbenor.learning.fragments.ProfileFragmentV2;
import com.elbenor.learning.fragments.ProfileFragmentV2_MembersInjector;
import com.elbenor.learning.fragments.ProfileFragment_MembersInjector;
import com.elbenor.learning.fragments.QuestionFragment;
import com.elbenor.learning.fragments.QuestionFragment_MembersInjector;
import com.elbenor.learning.fragments.QuestionImageOptionsFragment;
import com.elbenor.learning.fragments.QuestionImageOptionsFragment_MembersInjector;
import com.elbenor.learning.fragments.QuestionImageTheoryOptionsFragment;
import com.elbenor.learning.fragments.QuestionImageTheoryOptionsFragment_MembersInjector;
import com.elbenor.learning.fragments.QuestionTheoryFragment;
import com.elbenor.learning.fragments.QuestionTheoryFragment_MembersInjector;
import com.elbenor.learning.fragments.QuizFragment;
import com.elbenor.learning.fragments.QuizFragment_MembersInjector;
import com.elbenor.learning.fragments.QuizOverViewFragment;
import com.elbenor.learning.fragments.QuizOverViewFragment_MembersInjector;
import com.elbenor.learning.fragments.RemindersFragment;
import com.elbenor.learning.fragments.SignupFragment;
import com.elbenor.learning.fragments.SignupFragment_MembersInjector;
import com.elbenor.learning.fragments.SocialSignUpFragment;
import com.elbenor.learning.fragments.SocialSignUpFragment_MembersInjector;
import com.elbenor.learning.fragments.SpeechBreakdownFragment;
import com.elbenor.learning.fragments.TheoryQuizFragment;
import com.elbenor.learning.fragments.TheoryQuizFragment_MembersInjector;
import com.elbenor.learning.listenModule.ListenFragment;
import com.elbenor.learning.listenModule.ListenFragment_MembersInjector;
import com.elbenor.learning.modules.AudioScreenModule;
import com.elbenor.learning.modules.AudioScreenModule_ProvideAudioScreenFactoryFactory;
import com.elbenor.learning.modules.AudioScreenModule_ProvideAudioScreenRepositoryFactory;
import com.elbenor.learning.modules.CourseViewModule;
import com.elbenor.learning.modules.CourseViewModule_ProvideCourseViewFactoryFactory;
import com.elbenor.learning.modules.CourseViewModule_ProvideCourseViewRepositoryFactory;
import com.elbenor.learning.modules.OverviewModule;
import com.elbenor.learning.modules.OverviewModule_ProvideAudioScreenFactoryFactory;
import com.elbenor.learning.modules.OverviewModule_ProvideAudioScreenRepositoryFactory;
import com.elbenor.learning.modules.ProfileModule;
import com.elbenor.learning.modules.ProfileModule_ProvideProfileFactoryFactory;
import com.elbenor.learning.modules.ProfileModule_ProvideProfileRepositoryFactory;
import com.elbenor.learning.modules.QuizViewModule;
import com.elbenor.learning.modules.QuizViewModule_ProvideQuizViewFactoryFactory;
import com.elbenor.learning.modules.QuizViewModule_ProvideQuizViewRepositoryFactory;
import com.elbenor.learning.modules.SignInModule;
import com.elbenor.learning.modules.SignInModule_ProvideSignInFactoryFactory;
import com.elbenor.learning.modules.SignInModule_ProvideSignInRepositoryFactory;
import com.elbenor.learning.modules.SubscribtionViewModule;
import com.elbenor.learning.modules.SubscribtionViewModule_ProvideSubscribtionsViewFactoryFactory;
import com.elbenor.learning.modules.SubscribtionViewModule_ProvideSubscribtionsViewRepositoryFactory;
import com.elbenor.learning.modules.TheoryViewModule;
import com.elbenor.learning.modules.TheoryViewModule_ProvideTheoryViewFactoryFactory;
import com.elbenor.learning.modules.TheoryViewModule_ProvideTheoryViewRepositoryFactory;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.factories.AudioScreenFactory;
import com.elbenor.learning.networkUtils.factories.CourseViewFactory;
import com.elbenor.learning.networkUtils.factories.OverViewFactory;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.factories.QuizViewFactory;
import com.elbenor.learning.networkUtils.factories.SignInFactory;
import com.elbenor.learning.networkUtils.factories.SubscribtionsViewFactory;
import com.elbenor.learning.networkUtils.factories.TheoryViewFactory;
import com.elbenor.learning.sessionManagers.LoginSessionManager;
import com.elbenor.learning.utility.SpeechEvalautionUtility;
import com.elbenor.learning.utility.SpeechSynthesisUtility;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationFactory;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationModule;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationModule_ProvideSpeechEvaluationFactoryFactory;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationModule_ProvideSpeechEvaluationRepositoryFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent. The unchecked and rawtypes suppression covers the raw Provider casts
 * used when the map is built. The constructor is private, so instances come only from builder().
 * All state is in provider fields that initialize assigns once, from inside the constructor, and
 * that nothing reassigns later.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the App passed to the Builder and returns that same object on every get(), so it needs
  // no memoizing. Its only reader is the context provider.
  private Provider<App> applicationProvider;

  // Memoized context from AppModule. It is computed from applicationProvider on the first get()
  // and returned from the cache after that. The session manager provider reads it, so it must
  // exist before that provider is created.
  private Provider<Context> provideApplicationContentProvider;

  // Memoized LoginSessionManager built from the context. ImmerseFragment, QuizOverViewFragment and
  // the four question fragments all receive this one object, so a change one screen makes to it is
  // seen by the others.
  private Provider<LoginSessionManager> providePreferenceManagerProvider;

  // Memoized SpeechEvalautionUtility that needs only AppModule. HskCourseDetailView,
  // AudioOverViewFragment and ProfileOverviewActivity receive the same instance.
  private Provider<SpeechEvalautionUtility> provideSpeechEvalautionProvider;

  // Memoized SpeechSynthesisUtility. Seven screens receive this one instance: HskCourseDetailView,
  // QuizOverViewFragment, HskTheoryActivity, AudioOverViewFragment, ProfileOverviewActivity,
  // ListenActivity and ListenFragment.
  private Provider<SpeechSynthesisUtility> provideSpeechSynthesisProvider;

  // Memoized ApiErrorHandler. Thirty of the forty screens receive it, and they all hold the same
  // handler for as long as this component lives.
  private Provider<ApiErrorHandler> provideApiErrorHandlerProvider;

  // Provider of the HomeActivity factory, registered in the dispatcher map under
  // HomeActivity.class. Each get() makes a new factory, which costs little because the factory has
  // no fields and reaches shared state through this component.
  private Provider<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<NewLearnFragmentSubcomponent.Factory> newLearnFragmentSubcomponentFactoryProvider;

  private Provider<ImmerseFragmentSubcomponent.Factory> immerseFragmentSubcomponentFactoryProvider;

  private Provider<NewHskLessonsActivitySubcomponent.Factory> newHskLessonsActivitySubcomponentFactoryProvider;

  private Provider<NewHskSubLessionActivitySubcomponent.Factory> newHskSubLessionActivitySubcomponentFactoryProvider;

  private Provider<HskCourseDetailViewSubcomponent.Factory> hskCourseDetailViewSubcomponentFactoryProvider;

  // Provider for SpeechBreakdownFragment. Its per-screen object sets no members, but the map entry
  // still lets the dispatcher accept that fragment.
  private Provider<SpeechBreakdownFragmentSubcomponent.Factory> speechBreakdownFragmentSubcomponentFactoryProvider;

  private Provider<HskAudioViewFragmentSubcomponent.Factory> hskAudioViewFragmentSubcomponentFactoryProvider;

  private Provider<OralChallengeFragmentSubcomponent.Factory> oralChallengeFragmentSubcomponentFactoryProvider;

  private Provider<QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

  private Provider<TheoryQuizFragmentSubcomponent.Factory> theoryQuizFragmentSubcomponentFactoryProvider;

  private Provider<SignupFragmentSubcomponent.Factory> signupFragmentSubcomponentFactoryProvider;

  private Provider<SocialSignUpFragmentSubcomponent.Factory> socialSignUpFragmentSubcomponentFactoryProvider;

  private Provider<OtpFragmentSubcomponent.Factory> otpFragmentSubcomponentFactoryProvider;

  private Provider<ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<CompleteProfileActivitySubcomponent.Factory> completeProfileActivitySubcomponentFactoryProvider;

  private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<ProfileFragmentV2Subcomponent.Factory> profileFragmentV2SubcomponentFactoryProvider;

  private Provider<ProfileEditActivitySubcomponent.Factory> profileEditActivitySubcomponentFactoryProvider;

  private Provider<LearnOverViewFragmentSubcomponent.Factory> learnOverViewFragmentSubcomponentFactoryProvider;

  private Provider<QuizOverViewFragmentSubcomponent.Factory> quizOverViewFragmentSubcomponentFactoryProvider;

  private Provider<HskTheoryLearnFragmentSubcomponent.Factory> hskTheoryLearnFragmentSubcomponentFactoryProvider;

  private Provider<ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  private Provider<UpdateProfileActivitySubcomponent.Factory> updateProfileActivitySubcomponentFactoryProvider;

  // Provider for OverViewActivity. As with SpeechBreakdownFragment, the resulting injection sets
  // no fields; the entry exists so that dispatch finds a factory for the class.
  private Provider<OverViewActivitySubcomponent.Factory> overViewActivitySubcomponentFactoryProvider;

  // The four question-fragment providers, starting here, lead to per-screen objects with no
  // feature module; each of them only hands over the shared session manager.
  private Provider<QuestionFragmentSubcomponent.Factory> questionFragmentSubcomponentFactoryProvider;

  private Provider<QuestionImageOptionsFragmentSubcomponent.Factory> questionImageOptionsFragmentSubcomponentFactoryProvider;

  private Provider<QuestionTheoryFragmentSubcomponent.Factory> questionTheoryFragmentSubcomponentFactoryProvider;

  private Provider<QuestionImageTheoryOptionsFragmentSubcomponent.Factory> questionImageTheoryOptionsFragmentSubcomponentFactoryProvider;

  private Provider<HskTheoryActivitySubcomponent.Factory> hskTheoryActivitySubcomponentFactoryProvider;

  private Provider<AudioOverViewFragmentSubcomponent.Factory> audioOverViewFragmentSubcomponentFactoryProvider;

  private Provider<ProfileOverviewActivitySubcomponent.Factory> profileOverviewActivitySubcomponentFactoryProvider;

  private Provider<UpdateProfileFromAppActivitySubcomponent.Factory> updateProfileFromAppActivitySubcomponentFactoryProvider;

  private Provider<MySubScriptionActivitySubcomponent.Factory> mySubScriptionActivitySubcomponentFactoryProvider;

  // The report, review-analysis and reminders-fragment providers, starting here, lead to
  // per-screen objects whose inject sets nothing.
  private Provider<OralChallengeReportFragmentSubcomponent.Factory> oralChallengeReportFragmentSubcomponentFactoryProvider;

  private Provider<OralChallengeReviewAnalysisFragmentSubcomponent.Factory> oralChallengeReviewAnalysisFragmentSubcomponentFactoryProvider;

  private Provider<RemindersFragmentSubcomponent.Factory> remindersFragmentSubcomponentFactoryProvider;

  private Provider<RemindersActivitySubcomponent.Factory> remindersActivitySubcomponentFactoryProvider;

  private Provider<ListenActivitySubcomponent.Factory> listenActivitySubcomponentFactoryProvider;

  // The last of the forty screen-factory providers, keyed by ListenFragment.class. Its per-screen
  // object sets only the shared speech synthesis utility.
  private Provider<ListenFragmentSubcomponent.Factory> listenFragmentSubcomponentFactoryProvider;

  // Only Builder.build calls this. The whole graph is wired inside initialize before the
  // constructor returns, so no provider field is still null once a caller can reach the component.
  private DaggerAppComponent(AppModule appModuleParam, App applicationParam) {

    initialize(appModuleParam, applicationParam);

  }

  // Each call returns a new Builder. Components from separate builds share no memoized objects,
  // because each build makes its own AppModule and providers.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new immutable map from each screen class to the provider of its factory. It has 40
  // entries, which matches the expected size passed to the builder. Each call allocates a fresh
  // map, but the values are the same provider fields. Keys must be distinct, because
  // ImmutableMap's build throws IllegalArgumentException on a duplicate; a class registered twice
  // would make inject(App) fail. The dispatcher looks an instance up by its runtime class, so a
  // subclass of a listed screen finds no entry.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts let each typed factory provider go into a map whose value type is
    // Provider<AndroidInjector.Factory<?>>, which Java's generics would refuse as a direct put.
    // The order of the puts does not affect lookups.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(40).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(NewLearnFragment.class, (Provider) newLearnFragmentSubcomponentFactoryProvider).put(ImmerseFragment.class, (Provider) immerseFragmentSubcomponentFactoryProvider).put(NewHskLessonsActivity.class, (Provider) newHskLessonsActivitySubcomponentFactoryProvider).put(NewHskSubLessionActivity.class, (Provider) newHskSubLessionActivitySubcomponentFactoryProvider).put(HskCourseDetailView.class, (Provider) hskCourseDetailViewSubcomponentFactoryProvider).put(SpeechBreakdownFragment.class, (Provider) speechBreakdownFragmentSubcomponentFactoryProvider).put(HskAudioViewFragment.class, (Provider) hskAudioViewFragmentSubcomponentFactoryProvider).put(OralChallengeFragment.class, (Provider) oralChallengeFragmentSubcomponentFactoryProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentFactoryProvider).put(TheoryQuizFragment.class, (Provider) theoryQuizFragmentSubcomponentFactoryProvider).put(SignupFragment.class, (Provider) signupFragmentSubcomponentFactoryProvider).put(SocialSignUpFragment.class, (Provider) socialSignUpFragmentSubcomponentFactoryProvider).put(OtpFragment.class, (Provider) otpFragmentSubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(CompleteProfileActivity.class, (Provider) completeProfileActivitySubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileFragmentV2.class, (Provider) profileFragmentV2SubcomponentFactoryProvider).put(ProfileEditActivity.class, (Provider) profileEditActivitySubcomponentFactoryProvider).put(LearnOverViewFragment.class, (Provider) learnOverViewFragmentSubcomponentFactoryProvider).put(QuizOverViewFragment.class, (Provider) quizOverViewFragmentSubcomponentFactoryProvider).put(HskTheoryLearnFragment.class, (Provider) hskTheoryLearnFragmentSubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider).put(UpdateProfileActivity.class, (Provider) updateProfileActivitySubcomponentFactoryProvider).put(OverViewActivity.class, (Provider) overViewActivitySubcomponentFactoryProvider).put(QuestionFragment.class, (Provider) questionFragmentSubcomponentFactoryProvider).put(QuestionImageOptionsFragment.class, (Provider) questionImageOptionsFragmentSubcomponentFactoryProvider).put(QuestionTheoryFragment.class, (Provider) questionTheoryFragmentSubcomponentFactoryProvider).put(QuestionImageTheoryOptionsFragment.class, (Provider) questionImageTheoryOptionsFragmentSubcomponentFactoryProvider).put(HskTheoryActivity.class, (Provider) hskTheoryActivitySubcomponentFactoryProvider).put(AudioOverViewFragment.class, (Provider) audioOverViewFragmentSubcomponentFactoryProvider).put(ProfileOverviewActivity.class, (Provider) profileOverviewActivitySubcomponentFactoryProvider).put(UpdateProfileFromAppActivity.class, (Provider) updateProfileFromAppActivitySubcomponentFactoryProvider).put(MySubScriptionActivity.class, (Provider) mySubScriptionActivitySubcomponentFactoryProvider).put(OralChallengeReportFragment.class, (Provider) oralChallengeReportFragmentSubcomponentFactoryProvider).put(OralChallengeReviewAnalysisFragment.class, (Provider) oralChallengeReviewAnalysisFragmentSubcomponentFactoryProvider).put(RemindersFragment.class, (Provider) remindersFragmentSubcomponentFactoryProvider).put(RemindersActivity.class, (Provider) remindersActivitySubcomponentFactoryProvider).put(ListenActivity.class, (Provider) listenActivitySubcomponentFactoryProvider).put(ListenFragment.class, (Provider) listenFragmentSubcomponentFactoryProvider).build();
  }

  // Creates the dispatcher from the class-keyed map and an empty string-keyed map, so screens are
  // found by Class alone. Its only caller is injectApp, so each inject(App) call builds one new
  // dispatcher.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Assigns every provider field exactly once. The forty screen-factory providers come first and
  // depend on nothing. The app-level providers come last in dependency order, because each create
  // call takes hold of the provider object it is handed at that moment; a provider created before
  // its dependency would keep a null reference.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final App applicationParam) {
    // Anonymous provider whose get() returns a new HomeActivitySubcomponentFactory each time and
    // caches nothing. Because the factory is an inner class, it sees this component's memoized
    // providers.
    this.homeActivitySubcomponentFactoryProvider = new Provider<HomeActivitySubcomponent.Factory>() {
      @Override
      public HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.newLearnFragmentSubcomponentFactoryProvider = new Provider<NewLearnFragmentSubcomponent.Factory>() {
      @Override
      public NewLearnFragmentSubcomponent.Factory get() {
        return new NewLearnFragmentSubcomponentFactory();
      }
    };
    this.immerseFragmentSubcomponentFactoryProvider = new Provider<ImmerseFragmentSubcomponent.Factory>() {
      @Override
      public ImmerseFragmentSubcomponent.Factory get() {
        return new ImmerseFragmentSubcomponentFactory();
      }
    };
    this.newHskLessonsActivitySubcomponentFactoryProvider = new Provider<NewHskLessonsActivitySubcomponent.Factory>() {
      @Override
      public NewHskLessonsActivitySubcomponent.Factory get() {
        return new NewHskLessonsActivitySubcomponentFactory();
      }
    };
    this.newHskSubLessionActivitySubcomponentFactoryProvider = new Provider<NewHskSubLessionActivitySubcomponent.Factory>() {
      @Override
      public NewHskSubLessionActivitySubcomponent.Factory get() {
        return new NewHskSubLessionActivitySubcomponentFactory();
      }
    };
    this.hskCourseDetailViewSubcomponentFactoryProvider = new Provider<HskCourseDetailViewSubcomponent.Factory>() {
      @Override
      public HskCourseDetailViewSubcomponent.Factory get() {
        return new HskCourseDetailViewSubcomponentFactory();
      }
    };
    this.speechBreakdownFragmentSubcomponentFactoryProvider = new Provider<SpeechBreakdownFragmentSubcomponent.Factory>() {
      @Override
      public SpeechBreakdownFragmentSubcomponent.Factory get() {
        return new SpeechBreakdownFragmentSubcomponentFactory();
      }
    };
    this.hskAudioViewFragmentSubcomponentFactoryProvider = new Provider<HskAudioViewFragmentSubcomponent.Factory>() {
      @Override
      public HskAudioViewFragmentSubcomponent.Factory get() {
        return new HskAudioViewFragmentSubcomponentFactory();
      }
    };
    this.oralChallengeFragmentSubcomponentFactoryProvider = new Provider<OralChallengeFragmentSubcomponent.Factory>() {
      @Override
      public OralChallengeFragmentSubcomponent.Factory get() {
        return new OralChallengeFragmentSubcomponentFactory();
      }
    };
    // The quiz and theory-quiz providers, starting here, build factories that each give their
    // screen its own QuizViewModule. The two fragments share the ApiErrorHandler but not a module.
    this.quizFragmentSubcomponentFactoryProvider = new Provider<QuizFragmentSubcomponent.Factory>() {
      @Override
      public QuizFragmentSubcomponent.Factory get() {
        return new QuizFragmentSubcomponentFactory();
      }
    };
    this.theoryQuizFragmentSubcomponentFactoryProvider = new Provider<TheoryQuizFragmentSubcomponent.Factory>() {
      @Override
      public TheoryQuizFragmentSubcomponent.Factory get() {
        return new TheoryQuizFragmentSubcomponentFactory();
      }
    };
    // The three sign-in screen providers, starting here (sign-up, social sign-up and OTP), each
    // lead to a fresh SignInModule per injection.
    this.signupFragmentSubcomponentFactoryProvider = new Provider<SignupFragmentSubcomponent.Factory>() {
      @Override
      public SignupFragmentSubcomponent.Factory get() {
        return new SignupFragmentSubcomponentFactory();
      }
    };
    this.socialSignUpFragmentSubcomponentFactoryProvider = new Provider<SocialSignUpFragmentSubcomponent.Factory>() {
      @Override
      public SocialSignUpFragmentSubcomponent.Factory get() {
        return new SocialSignUpFragmentSubcomponentFactory();
      }
    };
    this.otpFragmentSubcomponentFactoryProvider = new Provider<OtpFragmentSubcomponent.Factory>() {
      @Override
      public OtpFragmentSubcomponent.Factory get() {
        return new OtpFragmentSubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ProfileActivitySubcomponent.Factory>() {
      @Override
      public ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.completeProfileActivitySubcomponentFactoryProvider = new Provider<CompleteProfileActivitySubcomponent.Factory>() {
      @Override
      public CompleteProfileActivitySubcomponent.Factory get() {
        return new CompleteProfileActivitySubcomponentFactory();
      }
    };
    this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentSubcomponent.Factory>() {
      @Override
      public ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory();
      }
    };
    this.profileFragmentV2SubcomponentFactoryProvider = new Provider<ProfileFragmentV2Subcomponent.Factory>() {
      @Override
      public ProfileFragmentV2Subcomponent.Factory get() {
        return new ProfileFragmentV2SubcomponentFactory();
      }
    };
    this.profileEditActivitySubcomponentFactoryProvider = new Provider<ProfileEditActivitySubcomponent.Factory>() {
      @Override
      public ProfileEditActivitySubcomponent.Factory get() {
        return new ProfileEditActivitySubcomponentFactory();
      }
    };
    this.learnOverViewFragmentSubcomponentFactoryProvider = new Provider<LearnOverViewFragmentSubcomponent.Factory>() {
      @Override
      public LearnOverViewFragmentSubcomponent.Factory get() {
        return new LearnOverViewFragmentSubcomponentFactory();
      }
    };
    this.quizOverViewFragmentSubcomponentFactoryProvider = new Provider<QuizOverViewFragmentSubcomponent.Factory>() {
      @Override
      public QuizOverViewFragmentSubcomponent.Factory get() {
        return new QuizOverViewFragmentSubcomponentFactory();
      }
    };
    this.hskTheoryLearnFragmentSubcomponentFactoryProvider = new Provider<HskTheoryLearnFragmentSubcomponent.Factory>() {
      @Override
      public HskTheoryLearnFragmentSubcomponent.Factory get() {
        return new HskTheoryLearnFragmentSubcomponentFactory();
      }
    };
    this.contactUsActivitySubcomponentFactoryProvider = new Provider<ContactUsActivitySubcomponent.Factory>() {
      @Override
      public ContactUsActivitySubcomponent.Factory get() {
        return new ContactUsActivitySubcomponentFactory();
      }
    };
    this.updateProfileActivitySubcomponentFactoryProvider = new Provider<UpdateProfileActivitySubcomponent.Factory>() {
      @Override
      public UpdateProfileActivitySubcomponent.Factory get() {
        return new UpdateProfileActivitySubcomponentFactory();
      }
    };
    // Provider for OverViewActivity, whose factory builds a per-screen object with no module at
    // all.
    this.overViewActivitySubcomponentFactoryProvider = new Provider<OverViewActivitySubcomponent.Factory>() {
      @Override
      public OverViewActivitySubcomponent.Factory get() {
        return new OverViewActivitySubcomponentFactory();
      }
    };
    this.questionFragmentSubcomponentFactoryProvider = new Provider<QuestionFragmentSubcomponent.Factory>() {
      @Override
      public QuestionFragmentSubcomponent.Factory get() {
        return new QuestionFragmentSubcomponentFactory();
      }
    };
    this.questionImageOptionsFragmentSubcomponentFactoryProvider = new Provider<QuestionImageOptionsFragmentSubcomponent.Factory>() {
      @Override
      public QuestionImageOptionsFragmentSubcomponent.Factory get() {
        return new QuestionImageOptionsFragmentSubcomponentFactory();
      }
    };
    this.questionTheoryFragmentSubcomponentFactoryProvider = new Provider<QuestionTheoryFragmentSubcomponent.Factory>() {
      @Override
      public QuestionTheoryFragmentSubcomponent.Factory get() {
        return new QuestionTheoryFragmentSubcomponentFactory();
      }
    };
    this.questionImageTheoryOptionsFragmentSubcomponentFactoryProvider = new Provider<QuestionImageTheoryOptionsFragmentSubcomponent.Factory>() {
      @Override
      public QuestionImageTheoryOptionsFragmentSubcomponent.Factory get() {
        return new QuestionImageTheoryOptionsFragmentSubcomponentFactory();
      }
    };
    this.hskTheoryActivitySubcomponentFactoryProvider = new Provider<HskTheoryActivitySubcomponent.Factory>() {
      @Override
      public HskTheoryActivitySubcomponent.Factory get() {
        return new HskTheoryActivitySubcomponentFactory();
      }
    };
    this.audioOverViewFragmentSubcomponentFactoryProvider = new Provider<AudioOverViewFragmentSubcomponent.Factory>() {
      @Override
      public AudioOverViewFragmentSubcomponent.Factory get() {
        return new AudioOverViewFragmentSubcomponentFactory();
      }
    };
    this.profileOverviewActivitySubcomponentFactoryProvider = new Provider<ProfileOverviewActivitySubcomponent.Factory>() {
      @Override
      public ProfileOverviewActivitySubcomponent.Factory get() {
        return new ProfileOverviewActivitySubcomponentFactory();
      }
    };
    this.updateProfileFromAppActivitySubcomponentFactoryProvider = new Provider<UpdateProfileFromAppActivitySubcomponent.Factory>() {
      @Override
      public UpdateProfileFromAppActivitySubcomponent.Factory get() {
        return new UpdateProfileFromAppActivitySubcomponentFactory();
      }
    };
    this.mySubScriptionActivitySubcomponentFactoryProvider = new Provider<MySubScriptionActivitySubcomponent.Factory>() {
      @Override
      public MySubScriptionActivitySubcomponent.Factory get() {
        return new MySubScriptionActivitySubcomponentFactory();
      }
    };
    this.oralChallengeReportFragmentSubcomponentFactoryProvider = new Provider<OralChallengeReportFragmentSubcomponent.Factory>() {
      @Override
      public OralChallengeReportFragmentSubcomponent.Factory get() {
        return new OralChallengeReportFragmentSubcomponentFactory();
      }
    };
    this.oralChallengeReviewAnalysisFragmentSubcomponentFactoryProvider = new Provider<OralChallengeReviewAnalysisFragmentSubcomponent.Factory>() {
      @Override
      public OralChallengeReviewAnalysisFragmentSubcomponent.Factory get() {
        return new OralChallengeReviewAnalysisFragmentSubcomponentFactory();
      }
    };
    this.remindersFragmentSubcomponentFactoryProvider = new Provider<RemindersFragmentSubcomponent.Factory>() {
      @Override
      public RemindersFragmentSubcomponent.Factory get() {
        return new RemindersFragmentSubcomponentFactory();
      }
    };
    this.remindersActivitySubcomponentFactoryProvider = new Provider<RemindersActivitySubcomponent.Factory>() {
      @Override
      public RemindersActivitySubcomponent.Factory get() {
        return new RemindersActivitySubcomponentFactory();
      }
    };
    this.listenActivitySubcomponentFactoryProvider = new Provider<ListenActivitySubcomponent.Factory>() {
      @Override
      public ListenActivitySubcomponent.Factory get() {
        return new ListenActivitySubcomponentFactory();
      }
    };
    // The last screen-factory provider is assigned before any app-level provider. Every one of
    // them is set before injectApp can run, because initialize finishes inside the constructor.
    this.listenFragmentSubcomponentFactoryProvider = new Provider<ListenFragmentSubcomponent.Factory>() {
      @Override
      public ListenFragmentSubcomponent.Factory get() {
        return new ListenFragmentSubcomponentFactory();
      }
    };
    // InstanceFactory wraps the App from the Builder, and its get() always returns that object. It
    // must be assigned before the next line, which takes hold of it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes: the first get() asks AppModule for the context using the App, and
    // later calls return the cached value. Moving this line below the next would hand a null
    // provider to the session manager factory.
    this.provideApplicationContentProvider = DoubleCheck.provider(AppModule_ProvideApplicationContentFactory.create(appModuleParam, applicationProvider));
    // Depends on the line above having already been assigned. For example, the first
    // ImmerseFragment injection calls get() here, which calls the context provider's get(), which
    // reads the App. Both results are then cached.
    this.providePreferenceManagerProvider = DoubleCheck.provider(AppModule_ProvidePreferenceManagerFactory.create(appModuleParam, provideApplicationContentProvider));
    // The speech evaluation and synthesis utilities and the error handler need only the module.
    // Their order among the last three lines therefore does not matter. Each is created on its
    // first get() and shared from then on.
    this.provideSpeechEvalautionProvider = DoubleCheck.provider(AppModule_ProvideSpeechEvalautionFactory.create(appModuleParam));
    this.provideSpeechSynthesisProvider = DoubleCheck.provider(AppModule_ProvideSpeechSynthesisFactory.create(appModuleParam));
    this.provideApiErrorHandlerProvider = DoubleCheck.provider(AppModule_ProvideApiErrorHandlerFactory.create(appModuleParam));
  }

  // Public entry that gives the App its dispatcher. The screen factories are reachable only
  // through that dispatcher, so no screen can be injected until this has run on the App.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Builds a fresh dispatcher, sets it on the App through its members injector, and returns the
  // same App. A second call sets a new dispatcher again; it is backed by the same provider fields,
  // so the memoized objects stay shared.
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Per-screen factory for HomeActivity. create throws NullPointerException on a null activity
  // through Preconditions.checkNotNull. It then builds the per-screen object with a new
  // ProfileModule, so the module is never shared with another screen.
  private final class HomeActivitySubcomponentFactory implements HomeActivitySubcomponent.Factory {
    @Override
    public HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(new ProfileModule(), activity);
    }
  }

  // Holds the ProfileModule for one HomeActivity injection. The activity argument is taken but not
  // stored, since nothing here reads it.
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private final ProfileModule profileModule;

    private HomeActivitySubcomponentImpl(ProfileModule profileModuleParam,
        HomeActivity activity) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Asks the module for a repository, then for a ProfileFactory built on that repository.
     * Nothing is cached here, so every call goes back to the module.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    /**
     * Delegates to injectHomeActivity and drops the returned instance.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Sets a ProfileFactory made for this activity and the component-wide ApiErrorHandler. The
     * handler is the same object other screens hold, while the factory belongs to this screen
     * alone.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectProfileFactory(instance, profileFactory());
      HomeActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for NewLearnFragment. It checks the fragment for null, then pairs it with a new
  // CourseViewModule.
  private final class NewLearnFragmentSubcomponentFactory implements NewLearnFragmentSubcomponent.Factory {
    @Override
    public NewLearnFragmentSubcomponent create(NewLearnFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewLearnFragmentSubcomponentImpl(new CourseViewModule(), fragment);
    }
  }

  // Per-fragment holder of the CourseViewModule. The fragment argument is not kept.
  private final class NewLearnFragmentSubcomponentImpl implements NewLearnFragmentSubcomponent {
    private final CourseViewModule courseViewModule;

    private NewLearnFragmentSubcomponentImpl(CourseViewModule courseViewModuleParam,
        NewLearnFragment fragment) {
      this.courseViewModule = courseViewModuleParam;
    }

    /**
     * Builds the course repository from the module and passes it to the module's factory method.
     * The result is not cached.
     */
    private CourseViewFactory courseViewFactory() {
      return CourseViewModule_ProvideCourseViewFactoryFactory.provideCourseViewFactory(courseViewModule, CourseViewModule_ProvideCourseViewRepositoryFactory.provideCourseViewRepository(courseViewModule));
    }

    @Override
    public void inject(NewLearnFragment fragment) {
      injectNewLearnFragment(fragment);
    }

    /**
     * Sets the shared error handler, then a CourseViewFactory of the fragment's own. Neither
     * setter reads the other's value, so swapping them would change nothing.
     */
    private NewLearnFragment injectNewLearnFragment(NewLearnFragment instance) {
      NewLearnFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      NewLearnFragment_MembersInjector.injectCourseViewFactory(instance, courseViewFactory());
      return instance;
    }
  }

  // Factory for ImmerseFragment. Like the learn fragment, it gets its own CourseViewModule.
  private final class ImmerseFragmentSubcomponentFactory implements ImmerseFragmentSubcomponent.Factory {
    @Override
    public ImmerseFragmentSubcomponent create(ImmerseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImmerseFragmentSubcomponentImpl(new CourseViewModule(), fragment);
    }
  }

  // Holds the CourseViewModule for one ImmerseFragment injection.
  private final class ImmerseFragmentSubcomponentImpl implements ImmerseFragmentSubcomponent {
    private final CourseViewModule courseViewModule;

    private ImmerseFragmentSubcomponentImpl(CourseViewModule courseViewModuleParam,
        ImmerseFragment fragment) {
      this.courseViewModule = courseViewModuleParam;
    }

    /**
     * Same two-step module lookup as the other course screens: repository first, then the factory
     * built on it.
     */
    private CourseViewFactory courseViewFactory() {
      return CourseViewModule_ProvideCourseViewFactoryFactory.provideCourseViewFactory(courseViewModule, CourseViewModule_ProvideCourseViewRepositoryFactory.provideCourseViewRepository(courseViewModule));
    }

    @Override
    public void inject(ImmerseFragment fragment) {
      injectImmerseFragment(fragment);
    }

    /**
     * The only course screen that also gets the LoginSessionManager. The first such call in the
     * process creates the context and then the session manager, and both are reused from then on.
     */
    private ImmerseFragment injectImmerseFragment(ImmerseFragment instance) {
      ImmerseFragment_MembersInjector.injectSession(instance, providePreferenceManagerProvider.get());
      ImmerseFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      ImmerseFragment_MembersInjector.injectCourseViewFactory(instance, courseViewFactory());
      return instance;
    }
  }

  // Factory for NewHskLessonsActivity. It null-checks the activity and supplies a fresh
  // CourseViewModule.
  private final class NewHskLessonsActivitySubcomponentFactory implements NewHskLessonsActivitySubcomponent.Factory {
    @Override
    public NewHskLessonsActivitySubcomponent create(NewHskLessonsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewHskLessonsActivitySubcomponentImpl(new CourseViewModule(), activity);
    }
  }

  // Holds the CourseViewModule for one NewHskLessonsActivity injection.
  private final class NewHskLessonsActivitySubcomponentImpl implements NewHskLessonsActivitySubcomponent {
    private final CourseViewModule courseViewModule;

    private NewHskLessonsActivitySubcomponentImpl(CourseViewModule courseViewModuleParam,
        NewHskLessonsActivity activity) {
      this.courseViewModule = courseViewModuleParam;
    }

    /**
     * Returns a CourseViewFactory built on a repository from the same module instance. Each call
     * repeats both module calls.
     */
    private CourseViewFactory courseViewFactory() {
      return CourseViewModule_ProvideCourseViewFactoryFactory.provideCourseViewFactory(courseViewModule, CourseViewModule_ProvideCourseViewRepositoryFactory.provideCourseViewRepository(courseViewModule));
    }

    @Override
    public void inject(NewHskLessonsActivity activity) {
      injectNewHskLessonsActivity(activity);
    }

    /**
     * Sets the activity's own course factory and the shared error handler.
     */
    private NewHskLessonsActivity injectNewHskLessonsActivity(NewHskLessonsActivity instance) {
      NewHskLessonsActivity_MembersInjector.injectCourseViewFactory(instance, courseViewFactory());
      NewHskLessonsActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for NewHskSubLessionActivity, with a fresh CourseViewModule per activity.
  private final class NewHskSubLessionActivitySubcomponentFactory implements NewHskSubLessionActivitySubcomponent.Factory {
    @Override
    public NewHskSubLessionActivitySubcomponent create(NewHskSubLessionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewHskSubLessionActivitySubcomponentImpl(new CourseViewModule(), activity);
    }
  }

  // Holds the CourseViewModule for one NewHskSubLessionActivity injection.
  private final class NewHskSubLessionActivitySubcomponentImpl implements NewHskSubLessionActivitySubcomponent {
    private final CourseViewModule courseViewModule;

    private NewHskSubLessionActivitySubcomponentImpl(CourseViewModule courseViewModuleParam,
        NewHskSubLessionActivity activity) {
      this.courseViewModule = courseViewModuleParam;
    }

    /**
     * Repository, then factory, both taken from this activity's module.
     */
    private CourseViewFactory courseViewFactory() {
      return CourseViewModule_ProvideCourseViewFactoryFactory.provideCourseViewFactory(courseViewModule, CourseViewModule_ProvideCourseViewRepositoryFactory.provideCourseViewRepository(courseViewModule));
    }

    @Override
    public void inject(NewHskSubLessionActivity activity) {
      injectNewHskSubLessionActivity(activity);
    }

    /**
     * Same two members as the lessons activity: a per-activity CourseViewFactory and the shared
     * ApiErrorHandler.
     */
    private NewHskSubLessionActivity injectNewHskSubLessionActivity(
        NewHskSubLessionActivity instance) {
      NewHskSubLessionActivity_MembersInjector.injectCourseViewFactory(instance, courseViewFactory());
      NewHskSubLessionActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for HskCourseDetailView. After the null check, it creates three fresh modules (audio
  // screen, speech evaluation and course view) for each view.
  private final class HskCourseDetailViewSubcomponentFactory implements HskCourseDetailViewSubcomponent.Factory {
    @Override
    public HskCourseDetailViewSubcomponent create(HskCourseDetailView view) {
      Preconditions.checkNotNull(view);
      return new HskCourseDetailViewSubcomponentImpl(new AudioScreenModule(), new SpeechEvaluationModule(), new CourseViewModule(), view);
    }
  }

  // Keeps the three modules so that each factory method below reads its own one.
  private final class HskCourseDetailViewSubcomponentImpl implements HskCourseDetailViewSubcomponent {
    private final AudioScreenModule audioScreenModule;

    private final SpeechEvaluationModule speechEvaluationModule;

    private final CourseViewModule courseViewModule;

    private HskCourseDetailViewSubcomponentImpl(AudioScreenModule audioScreenModuleParam,
        SpeechEvaluationModule speechEvaluationModuleParam,
        CourseViewModule courseViewModuleParam, HskCourseDetailView view) {
      this.audioScreenModule = audioScreenModuleParam;
      this.speechEvaluationModule = speechEvaluationModuleParam;
      this.courseViewModule = courseViewModuleParam;
    }

    /**
     * AudioScreenFactory built on a repository from the same AudioScreenModule. It is not cached.
     */
    private AudioScreenFactory audioScreenFactory() {
      return AudioScreenModule_ProvideAudioScreenFactoryFactory.provideAudioScreenFactory(audioScreenModule, AudioScreenModule_ProvideAudioScreenRepositoryFactory.provideAudioScreenRepository(audioScreenModule));
    }

    /**
     * SpeechEvaluationFactory built the same way, from the speech evaluation module's repository
     * and factory methods.
     */
    private SpeechEvaluationFactory speechEvaluationFactory() {
      return SpeechEvaluationModule_ProvideSpeechEvaluationFactoryFactory.provideSpeechEvaluationFactory(speechEvaluationModule, SpeechEvaluationModule_ProvideSpeechEvaluationRepositoryFactory.provideSpeechEvaluationRepository(speechEvaluationModule));
    }

    /**
     * CourseViewFactory from the course module, made the same way as on the HSK lesson screens.
     */
    private CourseViewFactory courseViewFactory() {
      return CourseViewModule_ProvideCourseViewFactoryFactory.provideCourseViewFactory(courseViewModule, CourseViewModule_ProvideCourseViewRepositoryFactory.provideCourseViewRepository(courseViewModule));
    }

    @Override
    public void inject(HskCourseDetailView view) {
      injectHskCourseDetailView(view);
    }

    /**
     * Sets six members. Three come from this view's own feature factories, and three are memoized
     * component objects: the two speech utilities and the error handler. The speech utilities are
     * the same instances AudioOverViewFragment and ProfileOverviewActivity receive.
     */
    private HskCourseDetailView injectHskCourseDetailView(HskCourseDetailView instance) {
      HskCourseDetailView_MembersInjector.injectAudioScreenFactory(instance, audioScreenFactory());
      HskCourseDetailView_MembersInjector.injectSpeechEvaluationFactory(instance, speechEvaluationFactory());
      HskCourseDetailView_MembersInjector.injectSpeechEvalautionUtility(instance, provideSpeechEvalautionProvider.get());
      HskCourseDetailView_MembersInjector.injectSpeechSynthesisUtility(instance, provideSpeechSynthesisProvider.get());
      HskCourseDetailView_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      HskCourseDetailView_MembersInjector.injectCourseViewFactory(instance, courseViewFactory());
      return instance;
    }
  }

  // Factory for SpeechBreakdownFragment. It still rejects a null fragment, but it builds its
  // per-screen object without any module.
  private final class SpeechBreakdownFragmentSubcomponentFactory implements SpeechBreakdownFragmentSubcomponent.Factory {
    @Override
    public SpeechBreakdownFragmentSubcomponent create(SpeechBreakdownFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpeechBreakdownFragmentSubcomponentImpl(fragment);
    }
  }

  // Has no fields, because this fragment receives nothing.
  private final class SpeechBreakdownFragmentSubcomponentImpl implements SpeechBreakdownFragmentSubcomponent {
    private SpeechBreakdownFragmentSubcomponentImpl(SpeechBreakdownFragment fragment) {

    }

    /**
     * Sets no members. Dispatching a SpeechBreakdownFragment therefore succeeds and leaves it
     * unchanged.
     */
    @Override
    public void inject(SpeechBreakdownFragment fragment) {
    }
  }

  // Factory for HskAudioViewFragment, with a new AudioScreenModule for each fragment.
  private final class HskAudioViewFragmentSubcomponentFactory implements HskAudioViewFragmentSubcomponent.Factory {
    @Override
    public HskAudioViewFragmentSubcomponent create(HskAudioViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HskAudioViewFragmentSubcomponentImpl(new AudioScreenModule(), fragment);
    }
  }

  // Holds the AudioScreenModule for one HskAudioViewFragment injection.
  private final class HskAudioViewFragmentSubcomponentImpl implements HskAudioViewFragmentSubcomponent {
    private final AudioScreenModule audioScreenModule;

    private HskAudioViewFragmentSubcomponentImpl(AudioScreenModule audioScreenModuleParam,
        HskAudioViewFragment fragment) {
      this.audioScreenModule = audioScreenModuleParam;
    }

    /**
     * Asks the audio module for a repository, then for a factory over it.
     */
    private AudioScreenFactory audioScreenFactory() {
      return AudioScreenModule_ProvideAudioScreenFactoryFactory.provideAudioScreenFactory(audioScreenModule, AudioScreenModule_ProvideAudioScreenRepositoryFactory.provideAudioScreenRepository(audioScreenModule));
    }

    @Override
    public void inject(HskAudioViewFragment fragment) {
      injectHskAudioViewFragment(fragment);
    }

    /**
     * Sets the fragment's own audio factory and the shared error handler.
     */
    private HskAudioViewFragment injectHskAudioViewFragment(HskAudioViewFragment instance) {
      HskAudioViewFragment_MembersInjector.injectAudioScreenFactory(instance, audioScreenFactory());
      HskAudioViewFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for OralChallengeFragment. Like the HSK audio view, it gets its own AudioScreenModule.
  private final class OralChallengeFragmentSubcomponentFactory implements OralChallengeFragmentSubcomponent.Factory {
    @Override
    public OralChallengeFragmentSubcomponent create(OralChallengeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OralChallengeFragmentSubcomponentImpl(new AudioScreenModule(), fragment);
    }
  }

  // Holds the AudioScreenModule for one OralChallengeFragment injection.
  private final class OralChallengeFragmentSubcomponentImpl implements OralChallengeFragmentSubcomponent {
    private final AudioScreenModule audioScreenModule;

    private OralChallengeFragmentSubcomponentImpl(AudioScreenModule audioScreenModuleParam,
        OralChallengeFragment fragment) {
      this.audioScreenModule = audioScreenModuleParam;
    }

    /**
     * Same repository-then-factory steps on this fragment's audio module.
     */
    private AudioScreenFactory audioScreenFactory() {
      return AudioScreenModule_ProvideAudioScreenFactoryFactory.provideAudioScreenFactory(audioScreenModule, AudioScreenModule_ProvideAudioScreenRepositoryFactory.provideAudioScreenRepository(audioScreenModule));
    }

    @Override
    public void inject(OralChallengeFragment fragment) {
      injectOralChallengeFragment(fragment);
    }

    /**
     * Same two members as HskAudioViewFragment, with no speech utilities.
     */
    private OralChallengeFragment injectOralChallengeFragment(OralChallengeFragment instance) {
      OralChallengeFragment_MembersInjector.injectAudioScreenFactory(instance, audioScreenFactory());
      OralChallengeFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for QuizFragment. It null-checks the fragment and supplies a new QuizViewModule.
  private final class QuizFragmentSubcomponentFactory implements QuizFragmentSubcomponent.Factory {
    @Override
    public QuizFragmentSubcomponent create(QuizFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizFragmentSubcomponentImpl(new QuizViewModule(), fragment);
    }
  }

  // Holds the QuizViewModule for one QuizFragment injection.
  private final class QuizFragmentSubcomponentImpl implements QuizFragmentSubcomponent {
    private final QuizViewModule quizViewModule;

    private QuizFragmentSubcomponentImpl(QuizViewModule quizViewModuleParam,
        QuizFragment fragment) {
      this.quizViewModule = quizViewModuleParam;
    }

    /**
     * Builds a QuizViewFactory on a repository, both from this fragment's module.
     */
    private QuizViewFactory quizViewFactory() {
      return QuizViewModule_ProvideQuizViewFactoryFactory.provideQuizViewFactory(quizViewModule, QuizViewModule_ProvideQuizViewRepositoryFactory.provideQuizViewRepository(quizViewModule));
    }

    @Override
    public void inject(QuizFragment fragment) {
      injectQuizFragment(fragment);
    }

    /**
     * Sets the quiz factory, then the shared error handler.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
      QuizFragment_MembersInjector.injectQuizViewFactory(instance, quizViewFactory());
      QuizFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for TheoryQuizFragment. It uses the same module type as QuizFragment, but a separate
  // instance.
  private final class TheoryQuizFragmentSubcomponentFactory implements TheoryQuizFragmentSubcomponent.Factory {
    @Override
    public TheoryQuizFragmentSubcomponent create(TheoryQuizFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TheoryQuizFragmentSubcomponentImpl(new QuizViewModule(), fragment);
    }
  }

  // Holds the QuizViewModule for one TheoryQuizFragment injection.
  private final class TheoryQuizFragmentSubcomponentImpl implements TheoryQuizFragmentSubcomponent {
    private final QuizViewModule quizViewModule;

    private TheoryQuizFragmentSubcomponentImpl(QuizViewModule quizViewModuleParam,
        TheoryQuizFragment fragment) {
      this.quizViewModule = quizViewModuleParam;
    }

    /**
     * Same two module calls as for QuizFragment.
     */
    private QuizViewFactory quizViewFactory() {
      return QuizViewModule_ProvideQuizViewFactoryFactory.provideQuizViewFactory(quizViewModule, QuizViewModule_ProvideQuizViewRepositoryFactory.provideQuizViewRepository(quizViewModule));
    }

    @Override
    public void inject(TheoryQuizFragment fragment) {
      injectTheoryQuizFragment(fragment);
    }

    /**
     * Mirrors QuizFragment: a per-fragment quiz factory and the shared handler.
     */
    private TheoryQuizFragment injectTheoryQuizFragment(TheoryQuizFragment instance) {
      TheoryQuizFragment_MembersInjector.injectQuizViewFactory(instance, quizViewFactory());
      TheoryQuizFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for SignupFragment. After the null check, it supplies a new SignInModule.
  private final class SignupFragmentSubcomponentFactory implements SignupFragmentSubcomponent.Factory {
    @Override
    public SignupFragmentSubcomponent create(SignupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignupFragmentSubcomponentImpl(new SignInModule(), fragment);
    }
  }

  // Holds the SignInModule for one SignupFragment injection.
  private final class SignupFragmentSubcomponentImpl implements SignupFragmentSubcomponent {
    private final SignInModule signInModule;

    private SignupFragmentSubcomponentImpl(SignInModule signInModuleParam, SignupFragment fragment) {
      this.signInModule = signInModuleParam;
    }

    /**
     * Builds a SignInFactory on a repository from the same module. It is not cached.
     */
    private SignInFactory signInFactory() {
      return SignInModule_ProvideSignInFactoryFactory.provideSignInFactory(signInModule, SignInModule_ProvideSignInRepositoryFactory.provideSignInRepository(signInModule));
    }

    @Override
    public void inject(SignupFragment fragment) {
      injectSignupFragment(fragment);
    }

    /**
     * Sets the sign-in factory and the shared error handler.
     */
    private SignupFragment injectSignupFragment(SignupFragment instance) {
      SignupFragment_MembersInjector.injectSignInFactory(instance, signInFactory());
      SignupFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for SocialSignUpFragment, with its own SignInModule.
  private final class SocialSignUpFragmentSubcomponentFactory implements SocialSignUpFragmentSubcomponent.Factory {
    @Override
    public SocialSignUpFragmentSubcomponent create(SocialSignUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SocialSignUpFragmentSubcomponentImpl(new SignInModule(), fragment);
    }
  }

  // Holds the SignInModule for one SocialSignUpFragment injection.
  private final class SocialSignUpFragmentSubcomponentImpl implements SocialSignUpFragmentSubcomponent {
    private final SignInModule signInModule;

    private SocialSignUpFragmentSubcomponentImpl(SignInModule signInModuleParam,
        SocialSignUpFragment fragment) {
      this.signInModule = signInModuleParam;
    }

    /**
     * Repository, then factory, from this fragment's sign-in module.
     */
    private SignInFactory signInFactory() {
      return SignInModule_ProvideSignInFactoryFactory.provideSignInFactory(signInModule, SignInModule_ProvideSignInRepositoryFactory.provideSignInRepository(signInModule));
    }

    @Override
    public void inject(SocialSignUpFragment fragment) {
      injectSocialSignUpFragment(fragment);
    }

    /**
     * The same two members as SignupFragment.
     */
    private SocialSignUpFragment injectSocialSignUpFragment(SocialSignUpFragment instance) {
      SocialSignUpFragment_MembersInjector.injectSignInFactory(instance, signInFactory());
      SocialSignUpFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for OtpFragment, the third sign-in screen, with its own SignInModule.
  private final class OtpFragmentSubcomponentFactory implements OtpFragmentSubcomponent.Factory {
    @Override
    public OtpFragmentSubcomponent create(OtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OtpFragmentSubcomponentImpl(new SignInModule(), fragment);
    }
  }

  // Holds the SignInModule for one OtpFragment injection.
  private final class OtpFragmentSubcomponentImpl implements OtpFragmentSubcomponent {
    private final SignInModule signInModule;

    private OtpFragmentSubcomponentImpl(SignInModule signInModuleParam, OtpFragment fragment) {
      this.signInModule = signInModuleParam;
    }

    /**
     * Same sign-in module lookup as the other two sign-in screens.
     */
    private SignInFactory signInFactory() {
      return SignInModule_ProvideSignInFactoryFactory.provideSignInFactory(signInModule, SignInModule_ProvideSignInRepositoryFactory.provideSignInRepository(signInModule));
    }

    @Override
    public void inject(OtpFragment fragment) {
      injectOtpFragment(fragment);
    }

    /**
     * Sets the OTP fragment's sign-in factory and the shared handler.
     */
    private OtpFragment injectOtpFragment(OtpFragment instance) {
      OtpFragment_MembersInjector.injectSignInFactory(instance, signInFactory());
      OtpFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for ProfileActivity. Eleven screens use ProfileModule, and each injection of any of
  // them gets a new instance here.
  private final class ProfileActivitySubcomponentFactory implements ProfileActivitySubcomponent.Factory {
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(new ProfileModule(), activity);
    }
  }

  // Holds the ProfileModule for one ProfileActivity injection.
  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private final ProfileModule profileModule;

    private ProfileActivitySubcomponentImpl(ProfileModule profileModuleParam, ProfileActivity activity) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Profile repository, then profile factory, both from this activity's module.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Sets the profile factory and the shared error handler.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectProfileFactory(instance, profileFactory());
      ProfileActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for CompleteProfileActivity, with its own ProfileModule.
  private final class CompleteProfileActivitySubcomponentFactory implements CompleteProfileActivitySubcomponent.Factory {
    @Override
    public CompleteProfileActivitySubcomponent create(CompleteProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompleteProfileActivitySubcomponentImpl(new ProfileModule(), activity);
    }
  }

  // Holds the ProfileModule for one CompleteProfileActivity injection.
  private final class CompleteProfileActivitySubcomponentImpl implements CompleteProfileActivitySubcomponent {
    private final ProfileModule profileModule;

    private CompleteProfileActivitySubcomponentImpl(ProfileModule profileModuleParam,
        CompleteProfileActivity activity) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Same two-step profile lookup. Nothing is kept between calls.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(CompleteProfileActivity activity) {
      injectCompleteProfileActivity(activity);
    }

    /**
     * Same members as ProfileActivity.
     */
    private CompleteProfileActivity injectCompleteProfileActivity(CompleteProfileActivity instance) {
      CompleteProfileActivity_MembersInjector.injectProfileFactory(instance, profileFactory());
      CompleteProfileActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for ProfileFragment, with a fresh ProfileModule.
  private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentSubcomponent.Factory {
    @Override
    public ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(new ProfileModule(), fragment);
    }
  }

  // Holds the ProfileModule for one ProfileFragment injection.
  private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
    private final ProfileModule profileModule;

    private ProfileFragmentSubcomponentImpl(ProfileModule profileModuleParam, ProfileFragment fragment) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Builds a ProfileFactory for this fragment from its module.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * A per-fragment profile factory plus the shared handler.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectProfileFactory(instance, profileFactory());
      ProfileFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for ProfileFragmentV2. It is a separate key in the dispatcher map from
  // ProfileFragment, so each class is dispatched on its own.
  private final class ProfileFragmentV2SubcomponentFactory implements ProfileFragmentV2Subcomponent.Factory {
    @Override
    public ProfileFragmentV2Subcomponent create(ProfileFragmentV2 fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentV2SubcomponentImpl(new ProfileModule(), fragment);
    }
  }

  // Holds the ProfileModule for one ProfileFragmentV2 injection.
  private final class ProfileFragmentV2SubcomponentImpl implements ProfileFragmentV2Subcomponent {
    private final ProfileModule profileModule;

    private ProfileFragmentV2SubcomponentImpl(ProfileModule profileModuleParam,
        ProfileFragmentV2 fragment) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Same profile lookup as ProfileFragment.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(ProfileFragmentV2 fragment) {
      injectProfileFragmentV2(fragment);
    }

    /**
     * Same two members as ProfileFragment.
     */
    private ProfileFragmentV2 injectProfileFragmentV2(ProfileFragmentV2 instance) {
      ProfileFragmentV2_MembersInjector.injectProfileFactory(instance, profileFactory());
      ProfileFragmentV2_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for ProfileEditActivity, with a fresh ProfileModule.
  private final class ProfileEditActivitySubcomponentFactory implements ProfileEditActivitySubcomponent.Factory {
    @Override
    public ProfileEditActivitySubcomponent create(ProfileEditActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileEditActivitySubcomponentImpl(new ProfileModule(), activity);
    }
  }

  // Holds the ProfileModule for one ProfileEditActivity injection.
  private final class ProfileEditActivitySubcomponentImpl implements ProfileEditActivitySubcomponent {
    private final ProfileModule profileModule;

    private ProfileEditActivitySubcomponentImpl(ProfileModule profileModuleParam,
        ProfileEditActivity activity) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Repository, then factory, from this activity's profile module.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(ProfileEditActivity activity) {
      injectProfileEditActivity(activity);
    }

    /**
     * Sets the edit screen's profile factory and the shared handler.
     */
    private ProfileEditActivity injectProfileEditActivity(ProfileEditActivity instance) {
      ProfileEditActivity_MembersInjector.injectProfileFactory(instance, profileFactory());
      ProfileEditActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for LearnOverViewFragment. After the null check, it supplies a new OverviewModule.
  private final class LearnOverViewFragmentSubcomponentFactory implements LearnOverViewFragmentSubcomponent.Factory {
    @Override
    public LearnOverViewFragmentSubcomponent create(LearnOverViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LearnOverViewFragmentSubcomponentImpl(new OverviewModule(), fragment);
    }
  }

  // Holds the OverviewModule for one LearnOverViewFragment injection.
  private final class LearnOverViewFragmentSubcomponentImpl implements LearnOverViewFragmentSubcomponent {
    private final OverviewModule overviewModule;

    private LearnOverViewFragmentSubcomponentImpl(OverviewModule overviewModuleParam,
        LearnOverViewFragment fragment) {
      this.overviewModule = overviewModuleParam;
    }

    /**
     * Returns an OverViewFactory. It comes from the module's provideAudioScreenFactory method, fed
     * with the result of its provideAudioScreenRepository method; both methods belong to
     * OverviewModule, not AudioScreenModule.
     */
    private OverViewFactory overViewFactory() {
      return OverviewModule_ProvideAudioScreenFactoryFactory.provideAudioScreenFactory(overviewModule, OverviewModule_ProvideAudioScreenRepositoryFactory.provideAudioScreenRepository(overviewModule));
    }

    @Override
    public void inject(LearnOverViewFragment fragment) {
      injectLearnOverViewFragment(fragment);
    }

    /**
     * Sets the overview factory and the shared error handler.
     */
    private LearnOverViewFragment injectLearnOverViewFragment(LearnOverViewFragment instance) {
      LearnOverViewFragment_MembersInjector.injectOverViewFactory(instance, overViewFactory());
      LearnOverViewFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for QuizOverViewFragment, which gets its own OverviewModule.
  private final class QuizOverViewFragmentSubcomponentFactory implements QuizOverViewFragmentSubcomponent.Factory {
    @Override
    public QuizOverViewFragmentSubcomponent create(QuizOverViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizOverViewFragmentSubcomponentImpl(new OverviewModule(), fragment);
    }
  }

  // Holds the OverviewModule for one QuizOverViewFragment injection.
  private final class QuizOverViewFragmentSubcomponentImpl implements QuizOverViewFragmentSubcomponent {
    private final OverviewModule overviewModule;

    private QuizOverViewFragmentSubcomponentImpl(OverviewModule overviewModuleParam,
        QuizOverViewFragment fragment) {
      this.overviewModule = overviewModuleParam;
    }

    /**
     * Same OverviewModule calls as LearnOverViewFragment.
     */
    private OverViewFactory overViewFactory() {
      return OverviewModule_ProvideAudioScreenFactoryFactory.provideAudioScreenFactory(overviewModule, OverviewModule_ProvideAudioScreenRepositoryFactory.provideAudioScreenRepository(overviewModule));
    }

    @Override
    public void inject(QuizOverViewFragment fragment) {
      injectQuizOverViewFragment(fragment);
    }

    /**
     * Sets four members. Only the overview factory is new per fragment; the handler, the speech
     * synthesis utility and the session manager are the shared memoized objects. The session
     * manager's first get() also builds the context it depends on.
     */
    private QuizOverViewFragment injectQuizOverViewFragment(QuizOverViewFragment instance) {
      QuizOverViewFragment_MembersInjector.injectOverViewFactory(instance, overViewFactory());
      QuizOverViewFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      QuizOverViewFragment_MembersInjector.injectSpeechSynthesisUtility(instance, provideSpeechSynthesisProvider.get());
      QuizOverViewFragment_MembersInjector.injectSessionManager(instance, providePreferenceManagerProvider.get());
      return instance;
    }
  }

  // Factory for HskTheoryLearnFragment. It null-checks the fragment and supplies a new
  // TheoryViewModule.
  private final class HskTheoryLearnFragmentSubcomponentFactory implements HskTheoryLearnFragmentSubcomponent.Factory {
    @Override
    public HskTheoryLearnFragmentSubcomponent create(HskTheoryLearnFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HskTheoryLearnFragmentSubcomponentImpl(new TheoryViewModule(), fragment);
    }
  }

  // Holds the TheoryViewModule for one HskTheoryLearnFragment injection.
  private final class HskTheoryLearnFragmentSubcomponentImpl implements HskTheoryLearnFragmentSubcomponent {
    private final TheoryViewModule theoryViewModule;

    private HskTheoryLearnFragmentSubcomponentImpl(TheoryViewModule theoryViewModuleParam,
        HskTheoryLearnFragment fragment) {
      this.theoryViewModule = theoryViewModuleParam;
    }

    /**
     * Theory repository, then theory factory, from this fragment's module.
     */
    private TheoryViewFactory theoryViewFactory() {
      return TheoryViewModule_ProvideTheoryViewFactoryFactory.provideTheoryViewFactory(theoryViewModule, TheoryViewModule_ProvideTheoryViewRepositoryFactory.provideTheoryViewRepository(theoryViewModule));
    }

    @Override
    public void inject(HskTheoryLearnFragment fragment) {
      injectHskTheoryLearnFragment(fragment);
    }

    /**
     * Sets the theory factory and the shared handler.
     */
    private HskTheoryLearnFragment injectHskTheoryLearnFragment(HskTheoryLearnFragment instance) {
      HskTheoryLearnFragment_MembersInjector.injectTheoryViewFactory(instance, theoryViewFactory());
      HskTheoryLearnFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for ContactUsActivity. It uses ProfileModule, like the other profile screens.
  private final class ContactUsActivitySubcomponentFactory implements ContactUsActivitySubcomponent.Factory {
    @Override
    public ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactUsActivitySubcomponentImpl(new ProfileModule(), activity);
    }
  }

  // Holds the ProfileModule for one ContactUsActivity injection.
  private final class ContactUsActivitySubcomponentImpl implements ContactUsActivitySubcomponent {
    private final ProfileModule profileModule;

    private ContactUsActivitySubcomponentImpl(ProfileModule profileModuleParam,
        ContactUsActivity activity) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Builds a ProfileFactory from this activity's module.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    /**
     * Same members as the other profile screens.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      ContactUsActivity_MembersInjector.injectProfileFactory(instance, profileFactory());
      ContactUsActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for UpdateProfileActivity, with a fresh ProfileModule.
  private final class UpdateProfileActivitySubcomponentFactory implements UpdateProfileActivitySubcomponent.Factory {
    @Override
    public UpdateProfileActivitySubcomponent create(UpdateProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateProfileActivitySubcomponentImpl(new ProfileModule(), activity);
    }
  }

  // Holds the ProfileModule for one UpdateProfileActivity injection.
  private final class UpdateProfileActivitySubcomponentImpl implements UpdateProfileActivitySubcomponent {
    private final ProfileModule profileModule;

    private UpdateProfileActivitySubcomponentImpl(ProfileModule profileModuleParam,
        UpdateProfileActivity activity) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Same two-step profile lookup.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(UpdateProfileActivity activity) {
      injectUpdateProfileActivity(activity);
    }

    /**
     * Sets the profile factory and the shared handler.
     */
    private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity instance) {
      UpdateProfileActivity_MembersInjector.injectProfileFactory(instance, profileFactory());
      UpdateProfileActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for OverViewActivity. It checks the activity for null and builds a per-screen object
  // with no module.
  private final class OverViewActivitySubcomponentFactory implements OverViewActivitySubcomponent.Factory {
    @Override
    public OverViewActivitySubcomponent create(OverViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OverViewActivitySubcomponentImpl(activity);
    }
  }

  // Has no fields, because the activity receives nothing.
  private final class OverViewActivitySubcomponentImpl implements OverViewActivitySubcomponent {
    private OverViewActivitySubcomponentImpl(OverViewActivity activity) {

    }

    /**
     * Sets no members, so dispatch for OverViewActivity has no effect on it.
     */
    @Override
    public void inject(OverViewActivity activity) {
    }
  }

  // Factory for QuestionFragment. There is no module, because the screen's only member comes from
  // the component.
  private final class QuestionFragmentSubcomponentFactory implements QuestionFragmentSubcomponent.Factory {
    @Override
    public QuestionFragmentSubcomponent create(QuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuestionFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless per-screen object for QuestionFragment.
  private final class QuestionFragmentSubcomponentImpl implements QuestionFragmentSubcomponent {
    private QuestionFragmentSubcomponentImpl(QuestionFragment fragment) {

    }

    @Override
    public void inject(QuestionFragment fragment) {
      injectQuestionFragment(fragment);
    }

    /**
     * Sets only the shared LoginSessionManager. The four question fragments therefore work on one
     * session object.
     */
    private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
      QuestionFragment_MembersInjector.injectSessionManager(instance, providePreferenceManagerProvider.get());
      return instance;
    }
  }

  // Factory for QuestionImageOptionsFragment, which also needs no module.
  private final class QuestionImageOptionsFragmentSubcomponentFactory implements QuestionImageOptionsFragmentSubcomponent.Factory {
    @Override
    public QuestionImageOptionsFragmentSubcomponent create(QuestionImageOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuestionImageOptionsFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless per-screen object for QuestionImageOptionsFragment.
  private final class QuestionImageOptionsFragmentSubcomponentImpl implements QuestionImageOptionsFragmentSubcomponent {
    private QuestionImageOptionsFragmentSubcomponentImpl(QuestionImageOptionsFragment fragment) {

    }

    @Override
    public void inject(QuestionImageOptionsFragment fragment) {
      injectQuestionImageOptionsFragment(fragment);
    }

    /**
     * Sets the same shared session manager as QuestionFragment.
     */
    private QuestionImageOptionsFragment injectQuestionImageOptionsFragment(
        QuestionImageOptionsFragment instance) {
      QuestionImageOptionsFragment_MembersInjector.injectSessionManager(instance, providePreferenceManagerProvider.get());
      return instance;
    }
  }

  // Factory for QuestionTheoryFragment, which needs no module.
  private final class QuestionTheoryFragmentSubcomponentFactory implements QuestionTheoryFragmentSubcomponent.Factory {
    @Override
    public QuestionTheoryFragmentSubcomponent create(QuestionTheoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuestionTheoryFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless per-screen object for QuestionTheoryFragment.
  private final class QuestionTheoryFragmentSubcomponentImpl implements QuestionTheoryFragmentSubcomponent {
    private QuestionTheoryFragmentSubcomponentImpl(QuestionTheoryFragment fragment) {

    }

    @Override
    public void inject(QuestionTheoryFragment fragment) {
      injectQuestionTheoryFragment(fragment);
    }

    /**
     * Sets only the shared session manager.
     */
    private QuestionTheoryFragment injectQuestionTheoryFragment(QuestionTheoryFragment instance) {
      QuestionTheoryFragment_MembersInjector.injectSessionManager(instance, providePreferenceManagerProvider.get());
      return instance;
    }
  }

  // Factory for QuestionImageTheoryOptionsFragment, the last of the four question fragments.
  private final class QuestionImageTheoryOptionsFragmentSubcomponentFactory implements QuestionImageTheoryOptionsFragmentSubcomponent.Factory {
    @Override
    public QuestionImageTheoryOptionsFragmentSubcomponent create(
        QuestionImageTheoryOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuestionImageTheoryOptionsFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless per-screen object for QuestionImageTheoryOptionsFragment.
  private final class QuestionImageTheoryOptionsFragmentSubcomponentImpl implements QuestionImageTheoryOptionsFragmentSubcomponent {
    private QuestionImageTheoryOptionsFragmentSubcomponentImpl(QuestionImageTheoryOptionsFragment fragment) {

    }

    @Override
    public void inject(QuestionImageTheoryOptionsFragment fragment) {
      injectQuestionImageTheoryOptionsFragment(fragment);
    }

    /**
     * Sets only the shared session manager, like the other three question fragments.
     */
    private QuestionImageTheoryOptionsFragment injectQuestionImageTheoryOptionsFragment(
        QuestionImageTheoryOptionsFragment instance) {
      QuestionImageTheoryOptionsFragment_MembersInjector.injectSessionManager(instance, providePreferenceManagerProvider.get());
      return instance;
    }
  }

  // Factory for HskTheoryActivity. It creates a fresh audio screen module and a fresh course view
  // module for each activity.
  private final class HskTheoryActivitySubcomponentFactory implements HskTheoryActivitySubcomponent.Factory {
    @Override
    public HskTheoryActivitySubcomponent create(HskTheoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HskTheoryActivitySubcomponentImpl(new AudioScreenModule(), new CourseViewModule(), activity);
    }
  }

  // Keeps both modules so that each factory method uses its own one.
  private final class HskTheoryActivitySubcomponentImpl implements HskTheoryActivitySubcomponent {
    private final AudioScreenModule audioScreenModule;

    private final CourseViewModule courseViewModule;

    private HskTheoryActivitySubcomponentImpl(AudioScreenModule audioScreenModuleParam,
        CourseViewModule courseViewModuleParam, HskTheoryActivity activity) {
      this.audioScreenModule = audioScreenModuleParam;
      this.courseViewModule = courseViewModuleParam;
    }

    /**
     * Audio repository, then audio factory, from this activity's AudioScreenModule.
     */
    private AudioScreenFactory audioScreenFactory() {
      return AudioScreenModule_ProvideAudioScreenFactoryFactory.provideAudioScreenFactory(audioScreenModule, AudioScreenModule_ProvideAudioScreenRepositoryFactory.provideAudioScreenRepository(audioScreenModule));
    }

    /**
     * Course repository, then course factory, from this activity's CourseViewModule.
     */
    private CourseViewFactory courseViewFactory() {
      return CourseViewModule_ProvideCourseViewFactoryFactory.provideCourseViewFactory(courseViewModule, CourseViewModule_ProvideCourseViewRepositoryFactory.provideCourseViewRepository(courseViewModule));
    }

    @Override
    public void inject(HskTheoryActivity activity) {
      injectHskTheoryActivity(activity);
    }

    /**
     * Sets four members. The audio and course factories are per activity; the speech synthesis
     * utility and the error handler are shared with every other screen that uses them.
     */
    private HskTheoryActivity injectHskTheoryActivity(HskTheoryActivity instance) {
      HskTheoryActivity_MembersInjector.injectSpeechSynthesisUtility(instance, provideSpeechSynthesisProvider.get());
      HskTheoryActivity_MembersInjector.injectAudioScreenFactory(instance, audioScreenFactory());
      HskTheoryActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      HskTheoryActivity_MembersInjector.injectCourseViewFactory(instance, courseViewFactory());
      return instance;
    }
  }

  // Factory for AudioOverViewFragment, with its own AudioScreenModule.
  private final class AudioOverViewFragmentSubcomponentFactory implements AudioOverViewFragmentSubcomponent.Factory {
    @Override
    public AudioOverViewFragmentSubcomponent create(AudioOverViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AudioOverViewFragmentSubcomponentImpl(new AudioScreenModule(), fragment);
    }
  }

  // Holds the AudioScreenModule for one AudioOverViewFragment injection.
  private final class AudioOverViewFragmentSubcomponentImpl implements AudioOverViewFragmentSubcomponent {
    private final AudioScreenModule audioScreenModule;

    private AudioOverViewFragmentSubcomponentImpl(AudioScreenModule audioScreenModuleParam,
        AudioOverViewFragment fragment) {
      this.audioScreenModule = audioScreenModuleParam;
    }

    /**
     * Builds the fragment's AudioScreenFactory on a fresh repository call.
     */
    private AudioScreenFactory audioScreenFactory() {
      return AudioScreenModule_ProvideAudioScreenFactoryFactory.provideAudioScreenFactory(audioScreenModule, AudioScreenModule_ProvideAudioScreenRepositoryFactory.provideAudioScreenRepository(audioScreenModule));
    }

    @Override
    public void inject(AudioOverViewFragment fragment) {
      injectAudioOverViewFragment(fragment);
    }

    /**
     * Sets one per-fragment audio factory and three shared objects: the handler and both speech
     * utilities. The utilities are the same ones HskCourseDetailView receives.
     */
    private AudioOverViewFragment injectAudioOverViewFragment(AudioOverViewFragment instance) {
      AudioOverViewFragment_MembersInjector.injectAudioScreenFactory(instance, audioScreenFactory());
      AudioOverViewFragment_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      AudioOverViewFragment_MembersInjector.injectSpeechEvalautionUtility(instance, provideSpeechEvalautionProvider.get());
      AudioOverViewFragment_MembersInjector.injectSpeechSynthesisUtility(instance, provideSpeechSynthesisProvider.get());
      return instance;
    }
  }

  // Factory for ProfileOverviewActivity, with a fresh ProfileModule.
  private final class ProfileOverviewActivitySubcomponentFactory implements ProfileOverviewActivitySubcomponent.Factory {
    @Override
    public ProfileOverviewActivitySubcomponent create(ProfileOverviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileOverviewActivitySubcomponentImpl(new ProfileModule(), activity);
    }
  }

  // Holds the ProfileModule for one ProfileOverviewActivity injection.
  private final class ProfileOverviewActivitySubcomponentImpl implements ProfileOverviewActivitySubcomponent {
    private final ProfileModule profileModule;

    private ProfileOverviewActivitySubcomponentImpl(ProfileModule profileModuleParam,
        ProfileOverviewActivity activity) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Same profile lookup as the other profile screens.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(ProfileOverviewActivity activity) {
      injectProfileOverviewActivity(activity);
    }

    /**
     * The only profile screen that also receives both shared speech utilities, alongside its
     * profile factory and the shared handler.
     */
    private ProfileOverviewActivity injectProfileOverviewActivity(ProfileOverviewActivity instance) {
      ProfileOverviewActivity_MembersInjector.injectProfileFactory(instance, profileFactory());
      ProfileOverviewActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      ProfileOverviewActivity_MembersInjector.injectSpeechEvalautionUtility(instance, provideSpeechEvalautionProvider.get());
      ProfileOverviewActivity_MembersInjector.injectSpeechSynthesisUtility(instance, provideSpeechSynthesisProvider.get());
      return instance;
    }
  }

  // Factory for UpdateProfileFromAppActivity, with a fresh ProfileModule.
  private final class UpdateProfileFromAppActivitySubcomponentFactory implements UpdateProfileFromAppActivitySubcomponent.Factory {
    @Override
    public UpdateProfileFromAppActivitySubcomponent create(UpdateProfileFromAppActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateProfileFromAppActivitySubcomponentImpl(new ProfileModule(), activity);
    }
  }

  // Holds the ProfileModule for one UpdateProfileFromAppActivity injection.
  private final class UpdateProfileFromAppActivitySubcomponentImpl implements UpdateProfileFromAppActivitySubcomponent {
    private final ProfileModule profileModule;

    private UpdateProfileFromAppActivitySubcomponentImpl(ProfileModule profileModuleParam,
        UpdateProfileFromAppActivity activity) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Repository, then factory, from this activity's profile module.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(UpdateProfileFromAppActivity activity) {
      injectUpdateProfileFromAppActivity(activity);
    }

    /**
     * Sets the profile factory and the shared handler.
     */
    private UpdateProfileFromAppActivity injectUpdateProfileFromAppActivity(
        UpdateProfileFromAppActivity instance) {
      UpdateProfileFromAppActivity_MembersInjector.injectProfileFactory(instance, profileFactory());
      UpdateProfileFromAppActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for MySubScriptionActivity. After the null check, it supplies a new
  // SubscribtionViewModule.
  private final class MySubScriptionActivitySubcomponentFactory implements MySubScriptionActivitySubcomponent.Factory {
    @Override
    public MySubScriptionActivitySubcomponent create(MySubScriptionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MySubScriptionActivitySubcomponentImpl(new SubscribtionViewModule(), activity);
    }
  }

  // Holds the SubscribtionViewModule for one MySubScriptionActivity injection.
  private final class MySubScriptionActivitySubcomponentImpl implements MySubScriptionActivitySubcomponent {
    private final SubscribtionViewModule subscribtionViewModule;

    private MySubScriptionActivitySubcomponentImpl(
        SubscribtionViewModule subscribtionViewModuleParam, MySubScriptionActivity activity) {
      this.subscribtionViewModule = subscribtionViewModuleParam;
    }

    /**
     * Builds a SubscribtionsViewFactory on a repository, both from this activity's module.
     */
    private SubscribtionsViewFactory subscribtionsViewFactory() {
      return SubscribtionViewModule_ProvideSubscribtionsViewFactoryFactory.provideSubscribtionsViewFactory(subscribtionViewModule, SubscribtionViewModule_ProvideSubscribtionsViewRepositoryFactory.provideSubscribtionsViewRepository(subscribtionViewModule));
    }

    @Override
    public void inject(MySubScriptionActivity activity) {
      injectMySubScriptionActivity(activity);
    }

    /**
     * Sets the subscription factory and the shared handler.
     */
    private MySubScriptionActivity injectMySubScriptionActivity(MySubScriptionActivity instance) {
      MySubScriptionActivity_MembersInjector.injectSubscribtionsViewFactory(instance, subscribtionsViewFactory());
      MySubScriptionActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for OralChallengeReportFragment. It has no module.
  private final class OralChallengeReportFragmentSubcomponentFactory implements OralChallengeReportFragmentSubcomponent.Factory {
    @Override
    public OralChallengeReportFragmentSubcomponent create(OralChallengeReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OralChallengeReportFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless per-screen object for OralChallengeReportFragment.
  private final class OralChallengeReportFragmentSubcomponentImpl implements OralChallengeReportFragmentSubcomponent {
    private OralChallengeReportFragmentSubcomponentImpl(OralChallengeReportFragment fragment) {

    }

    /**
     * Sets no members, so dispatching this fragment leaves it as it was.
     */
    @Override
    public void inject(OralChallengeReportFragment fragment) {
    }
  }

  // Factory for OralChallengeReviewAnalysisFragment. It has no module.
  private final class OralChallengeReviewAnalysisFragmentSubcomponentFactory implements OralChallengeReviewAnalysisFragmentSubcomponent.Factory {
    @Override
    public OralChallengeReviewAnalysisFragmentSubcomponent create(
        OralChallengeReviewAnalysisFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OralChallengeReviewAnalysisFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless per-screen object for OralChallengeReviewAnalysisFragment.
  private final class OralChallengeReviewAnalysisFragmentSubcomponentImpl implements OralChallengeReviewAnalysisFragmentSubcomponent {
    private OralChallengeReviewAnalysisFragmentSubcomponentImpl(OralChallengeReviewAnalysisFragment fragment) {

    }

    /**
     * Sets no members, like the report fragment.
     */
    @Override
    public void inject(OralChallengeReviewAnalysisFragment fragment) {
    }
  }

  // Factory for RemindersFragment. It has no module.
  private final class RemindersFragmentSubcomponentFactory implements RemindersFragmentSubcomponent.Factory {
    @Override
    public RemindersFragmentSubcomponent create(RemindersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RemindersFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless per-screen object for RemindersFragment.
  private final class RemindersFragmentSubcomponentImpl implements RemindersFragmentSubcomponent {
    private RemindersFragmentSubcomponentImpl(RemindersFragment fragment) {

    }

    /**
     * Sets no members. RemindersActivity, by contrast, does receive a profile factory and the
     * handler.
     */
    @Override
    public void inject(RemindersFragment fragment) {
    }
  }

  // Factory for RemindersActivity, with a fresh ProfileModule.
  private final class RemindersActivitySubcomponentFactory implements RemindersActivitySubcomponent.Factory {
    @Override
    public RemindersActivitySubcomponent create(RemindersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RemindersActivitySubcomponentImpl(new ProfileModule(), activity);
    }
  }

  // Holds the ProfileModule for one RemindersActivity injection.
  private final class RemindersActivitySubcomponentImpl implements RemindersActivitySubcomponent {
    private final ProfileModule profileModule;

    private RemindersActivitySubcomponentImpl(ProfileModule profileModuleParam,
        RemindersActivity activity) {
      this.profileModule = profileModuleParam;
    }

    /**
     * Same two-step profile lookup as the other profile screens.
     */
    private ProfileFactory profileFactory() {
      return ProfileModule_ProvideProfileFactoryFactory.provideProfileFactory(profileModule, ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule));
    }

    @Override
    public void inject(RemindersActivity activity) {
      injectRemindersActivity(activity);
    }

    /**
     * Sets the profile factory and the shared error handler.
     */
    private RemindersActivity injectRemindersActivity(RemindersActivity instance) {
      RemindersActivity_MembersInjector.injectProfileFactory(instance, profileFactory());
      RemindersActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for ListenActivity, with a fresh CourseViewModule.
  private final class ListenActivitySubcomponentFactory implements ListenActivitySubcomponent.Factory {
    @Override
    public ListenActivitySubcomponent create(ListenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ListenActivitySubcomponentImpl(new CourseViewModule(), activity);
    }
  }

  // Holds the CourseViewModule for one ListenActivity injection.
  private final class ListenActivitySubcomponentImpl implements ListenActivitySubcomponent {
    private final CourseViewModule courseViewModule;

    private ListenActivitySubcomponentImpl(CourseViewModule courseViewModuleParam,
        ListenActivity activity) {
      this.courseViewModule = courseViewModuleParam;
    }

    /**
     * Course repository, then course factory, from this activity's module.
     */
    private CourseViewFactory courseViewFactory() {
      return CourseViewModule_ProvideCourseViewFactoryFactory.provideCourseViewFactory(courseViewModule, CourseViewModule_ProvideCourseViewRepositoryFactory.provideCourseViewRepository(courseViewModule));
    }

    @Override
    public void inject(ListenActivity activity) {
      injectListenActivity(activity);
    }

    /**
     * Sets three members. The speech synthesis utility and the handler are shared; the course
     * factory belongs to this activity alone.
     */
    private ListenActivity injectListenActivity(ListenActivity instance) {
      ListenActivity_MembersInjector.injectSpeechSynthesisUtility(instance, provideSpeechSynthesisProvider.get());
      ListenActivity_MembersInjector.injectCourseViewFactory(instance, courseViewFactory());
      ListenActivity_MembersInjector.injectApiErrorHandler(instance, provideApiErrorHandlerProvider.get());
      return instance;
    }
  }

  // Factory for ListenFragment. It has no module, because its only member comes from the
  // component.
  private final class ListenFragmentSubcomponentFactory implements ListenFragmentSubcomponent.Factory {
    @Override
    public ListenFragmentSubcomponent create(ListenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListenFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless per-screen object for ListenFragment.
  private final class ListenFragmentSubcomponentImpl implements ListenFragmentSubcomponent {
    private ListenFragmentSubcomponentImpl(ListenFragment fragment) {

    }

    @Override
    public void inject(ListenFragment fragment) {
      injectListenFragment(fragment);
    }

    /**
     * Sets only the shared speech synthesis utility, the same instance ListenActivity receives.
     */
    private ListenFragment injectListenFragment(ListenFragment instance) {
      ListenFragment_MembersInjector.injectSpeechSynthesisUtility(instance, provideSpeechSynthesisProvider.get());
      return instance;
    }
  }

  // Collects the App before the component is created. It is static, so it holds no link to any
  // component, and a single Builder can build more than once.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application is called, and build checks for that.
     */
    private App application;

    @Override
    public Builder application(App app) {
      // Throws NullPointerException at once on a null App, so a bad value is caught here rather
      // than later in build.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application was never called.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Creates a new AppModule on every build. Two builds from the same Builder share the App but
      // none of the memoized objects.
      return new DaggerAppComponent(new AppModule(),  application);
    }
  }
}
