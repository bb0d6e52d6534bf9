package com.elbenor.learning.modules;

import com.elbenor.learning.networkUtils.factories.QuizViewFactory;
import com.elbenor.learning.networkUtils.repositories.QuizViewRepo;

import dagger.Module;
import dagger.Provides;

/**
 * Binds QuizViewRepo and the QuizViewFactory built on it, for the quiz screens.
 * Nothing is scoped, so each screen's subcomponent gets a new repository and factory.
 */
@Module
public class QuizViewModule {

    @Provides
    QuizViewRepo provideQuizViewRepository() {
        return new QuizViewRepo();
    }

    @Provides
    QuizViewFactory provideQuizViewFactory(QuizViewRepo quizViewRepo) {
        return new QuizViewFactory(quizViewRepo);
    }
}
