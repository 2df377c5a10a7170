package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.quiz.QuizDetailActivity;
import com.talririo.ui.activities.quiz.QuizPlayActivity;
import com.talririo.ui.activities.quiz.QuizResultActivity;

import org.junit.Test;

/** Quizzes, from the candidate's Learn tab, and home widgets. */
public class QuizWidgetsJourneyTest extends Journey {

    /** Answers the shown question with the option at this position. */
    void answer(QuizPlayActivity play, int option) {
        RecyclerView options = play.getSupportFragmentManager().findFragmentById(R.id.frame_layout_container).requireView()
                .findViewById(R.id.recycler_view_option);
        ((app.databinding.EntityCheckRowBinding) Packages3JourneyTest.row(options, option)).rootLayout.performClick();
        idle();
    }

    /** Learn tab -> the featured quiz -> play: first answer right, second wrong, submitted: 1 of 2 marks, the quiz shows as taken. */
    @Test
    public void candidatePlaysAQuizFromTheLearnTab() {
        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9876541308");
        first(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_learn);
        idle();
        app.databinding.ProfileDetailBinding learn = DataBindingUtil.getBinding(
                Packages3JourneyTest.shown(this, home, app.teldaza.LearnFragment.class).requireView());
        assertTrue(waitUntil(() -> learn.actionsList.getAdapter().getItemCount() == 1));
        Packages3JourneyTest.laidOut(learn.actionsList).findViewHolderForAdapterPosition(0).itemView.performClick();
        QuizDetailActivity detail = next(QuizDetailActivity.class);
        assertEquals("Safety at work", binding(detail, app.databinding.QuizItemBinding2.class).firstLabel.getText().toString());
        binding(detail, app.databinding.AddItemBinding.class).doneButton.performClick(); // play
        QuizPlayActivity play = next(QuizPlayActivity.class);
        app.databinding.FrameListBinding screen = binding(play, app.databinding.FrameListBinding.class);
        assertTrue(waitUntil(() -> play.getSupportFragmentManager().findFragmentByTag("TEXT0") != null));
        assertTrue(CandidateJourneyTest.shows(screen.listLayoutB, "Next")); // the word is in the row tapped
        assertEquals("A fire starts. What first?", ((android.widget.TextView) play.getSupportFragmentManager().findFragmentByTag("TEXT0").requireView()
                .findViewById(R.id.text_view_question_text)).getText().toString()); // the question, not the "select multiple" label over it
        assertTrue(view(play, "recycler_view_question_count").getHeight() < view(play, "frame_layout_container").getHeight()); // the question numbers' strip, then the question
        answer(play, 0); // raise the alarm: right
        screen.listLayoutB.performClick();
        assertTrue(waitUntil(() -> play.getSupportFragmentManager().findFragmentByTag("TEXT1") != null));
        answer(play, 0); // bend the back: wrong
        screen.listLayoutB.performClick();
        QuizResultActivity result = next(QuizResultActivity.class);
        idle();
        assertEquals("1/2", binding(result, app.databinding.ProfileHeaderBindingBase.class).scoreText.getText().toString()); // the score, not the label over it
        assertEquals("1 of 2 questions right", binding(result, app.databinding.ProfileHeaderBindingBase.class).messageText.getText().toString());
        JsonObject quiz = StaffSelfServiceJourneyTest.call(this, "GET", "/api/learn/quiz/detailed-quiz/quiz-safety",
                com.talririo.data.prefs.UserPreference.getUserToken(), null);
        assertTrue(quiz.get("already_taken").getAsBoolean());
        assertEquals(1, quiz.get("last_score").getAsInt());
        android.view.View playNext = view(result, "linear_layout_play_next_container");
        scrollIntoView(playNext);
        tap(playNext); // a passed quiz's "Play next" opens it again
        QuizDetailActivity again = next(QuizDetailActivity.class); // the played quiz: its play-again step
        assertTrue(waitUntil(() -> again.getSupportFragmentManager().findFragmentById(R.id.frame_layout_container) instanceof quiz.QuizPlayAgainFragment));
        idle();
        tap(((app.databinding.SectionFooterBinding) DataBindingUtil.getBinding(again.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout_container).requireView())).contentLayout); // Share
        assertEquals("\"Safety at work\" on Talririo: https://www.company.example/quiz-detail?quiz_definition_id=quiz-safety", sharedText());
    }

    /** A question with two right answers: the candidate picks one of them and verifies; the question's number shows it wrong. */
    @Test
    public void halfAnAnswerIsShownWrong() throws Exception {
        java.lang.reflect.Field catalogue = com.talririo.backend.BackendStore.class.getDeclaredField("quizzes");
        catalogue.setAccessible(true);
        JsonObject quiz = ((com.google.gson.JsonArray) catalogue.get(backend.store)).get(0).getAsJsonObject();
        com.google.gson.JsonElement questions = quiz.get("questions");
        quiz.add("questions", com.google.gson.JsonParser.parseString(("[{'question_id':'q-exit','question_type':'MULTIPLE_SELECT_MCQ','question_format':'TEXT','meta':{'question_text':'Which are fire exits?'},"
                + " 'options':[{'option_id':'q-exit-a','option_type':'TEXT','option_text':'The back stairs','is_correct':true},{'option_id':'q-exit-b','option_type':'TEXT','option_text':'The lift','is_correct':false},"
                + " {'option_id':'q-exit-c','option_type':'TEXT','option_text':'The front door','is_correct':true}]}]").replace('\'', '"')));
        try {
            HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9876541309");
            first(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_learn);
            idle();
            app.databinding.ProfileDetailBinding learn = DataBindingUtil.getBinding(
                    Packages3JourneyTest.shown(this, home, app.teldaza.LearnFragment.class).requireView());
            assertTrue(waitUntil(() -> learn.actionsList.getAdapter().getItemCount() == 1));
            Packages3JourneyTest.laidOut(learn.actionsList).findViewHolderForAdapterPosition(0).itemView.performClick();
            QuizDetailActivity detail = next(QuizDetailActivity.class);
            binding(detail, app.databinding.AddItemBinding.class).doneButton.performClick(); // play
            QuizPlayActivity play = next(QuizPlayActivity.class);
            app.databinding.FrameListBinding screen = binding(play, app.databinding.FrameListBinding.class);
            assertTrue(waitUntil(() -> play.getSupportFragmentManager().findFragmentByTag("TEXT0") != null));
            answer(play, 0); // the back stairs: right, the front door left out
            screen.listLayoutB.performClick(); // Verify
            RecyclerView numbers = view(play, "recycler_view_question_count");
            assertTrue(waitUntil(() -> Packages3JourneyTest.laidOut(numbers).findViewHolderForAdapterPosition(0) != null));
            assertEquals(androidx.core.content.ContextCompat.getColor(play, R.color.quiz_option_wrong_color),
                    first(numbers.findViewHolderForAdapterPosition(0).itemView, android.widget.TextView.class).getCurrentTextColor());
        } finally {
            quiz.add("questions", questions);
        }
    }

    /** The employer home's explore-app strip -> the tour card -> the tour screen shows its title, action and features. */
    @Test
    public void ownerOpensTheExploreAppTourFromHome() {
        java.util.List<com.talririo.data.network.response.FeatureCardResponse> shipped = com.talririo.base.RemoteConfig.getExploreAppConfig(); // the app's own tour cards
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876549901");
        app.carousel.ExploreAppComponentFragment strip = StartJourney2Test.fragment(this, home, app.carousel.ExploreAppComponentFragment.class);
        RecyclerView cards = ((app.databinding.ListWithTitleBinding) DataBindingUtil.getBinding(strip.requireView())).recyclerList;
        assertTrue(waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == shipped.size()));
        Packages3JourneyTest.laidOut(cards).findViewHolderForAdapterPosition(0).itemView.performClick();
        com.talririo.ui.activities.common.ExploreAppComponentActivity tour = next(com.talririo.ui.activities.common.ExploreAppComponentActivity.class);
        app.databinding.ProfileScreenBinding b = binding(tour, app.databinding.ProfileScreenBinding.class);
        assertEquals(shipped.get(0).getTitle(), b.nameText.getText().toString());
        assertEquals(shipped.get(0).getActionText(), b.roleText.getText().toString());
        assertEquals(shipped.get(0).getFeatures().size(), b.recyclerList.getAdapter().getItemCount());
        assertEquals(shipped.get(0).getFeatures().get(0).getValue(), ((app.databinding.ListItemBinding2) Packages3JourneyTest.row(b.recyclerList, 0)).title.getText().toString());
        b.recyclerList.requestLayout();
        idle(); // row() laid the list out by hand: the window lays it out again, as a user sees it
        tap(b.footerLayout); // the feature's video
        android.app.Activity video = next(com.talririo.ui.activities.video.VideoActivity.class);
        assertEquals(shipped.get(0).getMediaUrl(), org.robolectric.Shadows.shadowOf(binding(video, app.databinding.VideoPlayerBinding3.class).videoView).getVideoURIString());
        assertTrue(!video.isFinishing() && shipped.get(0).getMediaUrl() != null); // it plays, not closes
    }

    @org.junit.After
    public void withdrawFeatureCard() {
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("/feature_cards/general/cards").document("post-first-job").delete();
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("/feature_cards/general/cards").document("run-payroll").delete();
    }

    /** A feature card the content team publishes shows in the owner home's slider; a tap on it opens its link (post a job). */
    @Test
    public void ownerOpensAFeatureCardFromTheHomeSlider() {
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("/feature_cards/general/cards").document("post-first-job").set(new java.util.HashMap<>(java.util.Map.of(
                "_id", "card-post-job", "title", "Post your first job", "description", "Find staff near you", "created_at", "2026-12-01T10:00:00.000Z",
                "deep_link", "https://company.example/post-job", "meta", new java.util.HashMap<>(java.util.Map.of("type", "DEEP_LINK", "priority", 1L)))));
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876549902");
        app.teldaza.FeatureCardSliderFragment slider = StartJourney2Test.fragment(this, home, app.teldaza.FeatureCardSliderFragment.class);
        androidx.viewpager.widget.ViewPager pager = ((app.databinding.AutoScrollBinding) DataBindingUtil.getBinding(slider.requireView())).viewPager;
        assertTrue(waitUntil(() -> pager.getChildCount() == 1 && CandidateJourneyTest.shows(pager, "Post your first job")));
        tap(pager.getChildAt(0)); // the card
        next(com.talririo.ui.activities.job.postjob.PostJobActivity.class);
    }

    /** The owner home's slider shows a feature card; the content team publishes a second, then withdraws it: the slider keeps only the first. */
    @Test
    public void ownerNoLongerSeesAWithdrawnFeatureCard() {
        publishCard("post-first-job", "card-post-job", "Post your first job");
        HomeActivity home = PackagesLearningJourneyTest.employerHome(this, "9876549903");
        androidx.viewpager.widget.ViewPager[] pager = new androidx.viewpager.widget.ViewPager[1];
        java.util.function.BooleanSupplier slider = () -> {
            androidx.fragment.app.Fragment f = StartJourney2Test.find(home.getSupportFragmentManager().getFragments(), app.teldaza.FeatureCardSliderFragment.class);
            pager[0] = f == null || f.getView() == null ? null : ((app.databinding.AutoScrollBinding) DataBindingUtil.getBinding(f.requireView())).viewPager;
            return pager[0] != null;
        };
        assertTrue(waitUntil(() -> slider.getAsBoolean() && pager[0].getChildCount() == 1));
        publishCard("run-payroll", "card-run-payroll", "Run payroll in a tap");
        assertTrue(waitUntil(() -> slider.getAsBoolean() && pager[0].getChildCount() == 2));
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("/feature_cards/general/cards").document("run-payroll").delete();
        assertTrue(waitUntil(() -> slider.getAsBoolean() && pager[0].getChildCount() == 1
                && CandidateJourneyTest.shows(pager[0], "Post your first job") && !CandidateJourneyTest.shows(pager[0], "Run payroll in a tap")));
    }

    void publishCard(String doc, String id, String title) {
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("/feature_cards/general/cards").document(doc).set(new java.util.HashMap<>(java.util.Map.of(
                "_id", id, "title", title, "description", "Find staff near you", "created_at", "2026-12-01T10:00:00.000Z",
                "deep_link", "https://company.example/post-job", "meta", new java.util.HashMap<>(java.util.Map.of("type", "DEEP_LINK", "priority", 1L)))));
    }
}
