/*
 * Robolectric tests that drive the app's learning-content screens against a local test server,
 * checking what each screen lists, which screen a click starts, and what the app sends back to the
 * server. setUp resets the server, signs in, posts a subscription and writes shared preferences
 * before any screen is built, and each test reads the token it stores. The helpers fetch fixtures
 * from explore-yourself, build the unit screen with fixed extras, read the server's stored lists
 * and find fragments once the main looper has run. Tests follow started screens through
 * AppTest.next and wait on asynchronous loads with AppTest.waitUntil.
 */
package app.topic.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.sollador.enterprise.ui.activity.ArchiveVideosActivity;
import com.sollador.enterprise.ui.activity.DashboardActivity;
import com.sollador.enterprise.ui.activity.DownloadsActivity;
import com.sollador.enterprise.ui.activity.ImageTransparentActivity;
import com.sollador.enterprise.ui.activity.RecordedChaptersActivity;
import com.sollador.enterprise.ui.activity.RecordedClassesActivity;
import com.sollador.enterprise.ui.activity.SolladorFavouritesListActivity;
import com.sollador.enterprise.ui.activity.SolladorUnitDescriptionActivity;
import com.sollador.enterprise.ui.activity.SubjectNoteListActivity;
import com.sollador.enterprise.ui.activity.VideoTransparentActivity;
import com.sollador.enterprise.ui.activity.exploreyourself.ExploreSubtopicListActivity;
import com.sollador.enterprise.ui.activity.exploreyourself.SolladorEntityListActivity;
import com.sollador.enterprise.ui.activity.exploreyourself.SolladorUnitListActivity;
import com.sollador.enterprise.ui.activity.feedback.FeedbackActivity;
import com.sollador.enterprise.ui.activity.quiz.InstructionActivity;
import com.sollador.yesudas.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.chat.listeners.SubjectsFragment;
import app.network.ToastUtil;
import app.ui.dialog.MediaListFragment;
import app.ui.dialog.NoteDialogFragment;
import app.ui.dialog.PdfViewDialogFragment;

import testing.AppTest;

/** The learning-content jobs: topics, subtopics, units, media, notes, recorded and live videos. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /**
     * The order matters: the server is reset before signing in, so the token belongs to the fresh
     * state, and the subscription is posted for student 501, the same id written under student_id
     * in SolladorPref. The preferences are applied before any activity is built, so every screen
     * in a test starts with them.
     */
    @Before
    public void setUp() {
        AppTest.resetServer();
        token = AppTest.signIn("asha", "asha@123");
        AppTest.call("POST", "_test/subscription?student_id=501", null, null);
        RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", 0).edit()
                .putInt("set_skip_login", 1).putString("student_id", "501").apply();
    }

    /**
     * Set in setUp and sent with every explore-yourself request; sent() reads the test lists
     * without it.
     */
    String token;

    /** The first item the server lists for a query of explore-yourself. */
    <T> T first(String query, Class<T> type) {
        // The body must be a JSON object with a "data" array, and the first element is
        // deserialized by Gson into the asked type. An empty array makes get(0) throw, so the test
        // fails here, not later with a null.
        JsonObject page = JsonParser.parseString(AppTest.call("GET", "api/explore-yourself?" + query, token, null))
                .getAsJsonObject();
        return new Gson().fromJson(page.getAsJsonArray("data").get(0), type);
    }

    /**
     * The mode in this query, 601, is the same string that unitScreen passes as MODE.
     */
    SolladorTopicResponse topic() {
        return first("type=2&mode=601", SolladorTopicResponse.class);
    }

    /** The unit's own screen, as the unit list starts it. */
    ActivityController<SolladorUnitDescriptionActivity> unitScreen(BaashaUnitResponse unit) {
        // The base ids 2001 and 1001 match the parent_id values that tests use to fetch units and
        // subtopics, so the screen and its fixtures agree; the completion flags go in as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolladorUnitDescriptionActivity.class)
                .putExtra("UNIT", unit).putExtra("SUBTOPIC_BASE_ID", "2001").putExtra("TOPIC_BASE_ID", "1001")
                .putExtra("MODE", "601").putExtra("SUBTOPIC_COMPLETED", "0").putExtra("TOPIC_COMPLETED", "0");
        // setup() runs the activity through create, start and resume. The controller, not the
        // activity, is returned so that tests can later pause, stop or destroy the screen.
        return Robolectric.buildActivity(SolladorUnitDescriptionActivity.class, intent).setup();
    }

    /** What the app has sent to the server under one of its lists (durations, progress...). */
    JsonArray sent(String list) {
        // Records come back in the order the server stored them, so callers index them: for
        // example, durations index 0 is the audio viewing and index 1 is the image viewing in
        // unitTilesOpenTheMediaAndViewingTimeIsSent.
        return JsonParser.parseString(AppTest.call("GET", "_test/stored?name=" + list, null, null)).getAsJsonArray();
    }

    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Idling first runs the pending fragment transactions that a click posted; without it a
        // dialog just requested would not be in the manager yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first fragment of the type; isInstance also matches subclasses.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The drawer's list of an explore screen. */
    static RecyclerView drawer(Activity activity) {
        // The list lives in the NavigationView's first header view, not in the activity layout, so
        // a plain findViewById on the activity would not find rvDrawer.
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.rvDrawer);
    }

    static String text(Activity activity, int id) {
        // The id must name a TextView or its subclass, such as an EditText; any other view makes
        // the cast throw.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Texts of the rows a RecyclerView shows (the first TextView of each row). */
    static List<String> rows(RecyclerView list) {
        // Reads each row's tvTopic view through AppTest.rows, so it fits only lists whose rows use
        // that id.
        return AppTest.rows(list, R.id.tvTopic);
    }

    /** The dashboard's Subjects page, once it is shown. */
    static SubjectsFragment subjectsPage(FragmentActivity dashboard) {
        // A one-element array, because the lambda can capture only effectively final locals but
        // must hand the found fragment out.
        SubjectsFragment[] page = new SubjectsFragment[1];
        AppTest.waitUntil(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments())
                if (f instanceof SubjectsFragment && f.getView() != null) page[0] = (SubjectsFragment) f;
            return page[0] != null;
        });
        return page[0];
    }

    /** A subject with more topics than a page: the next page is asked for only as the list nears its end. */
    @Test
    public void topicListLoadsItsNextPageAtItsEnd() {
        // The mode is written before the host is built, so the page reads 603 when it loads its
        // first page.
        RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", 0).edit().putString("current_mode", "603").apply();
        // InstructionActivity only serves as a host that has a contentFrame container for the
        // page.
        FragmentActivity host = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        SubjectsFragment page = new SubjectsFragment();
        // commitNow attaches the page synchronously, so its view and rvTopicDetails exist on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, page).commitNow();
        RecyclerView list = host.findViewById(R.id.rvTopicDetails);
        // Waits for the first page of 10 topics and for laid-out children, which the scroll needs.
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        // A one-pixel scroll is far from the end, so no next-page request may start yet.
        list.scrollBy(0, 1);
        assertFalse(page.isLoading);
        // At most 200 steps of 5 pixels, 1000 in all, so the loop ends even if loading never
        // starts; in that case the wait below fails instead.
        for (int i = 0; i < 200 && !page.isLoading; i++) {
            list.scrollBy(0, 5);
        }
        // The next page brings the count from 10 to 11, and isLoading drops back to false once it
        // has been added.
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 11 && !page.isLoading);
    }

    @Test
    public void subjectsPageListsTopicsAndOpensOne() {
        FragmentActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        SubjectsFragment[] page = {subjectsPage(dashboard)};
        RecyclerView list = page[0].requireView().findViewById(R.id.rvTopicDetails);
        // Two waits: the adapter can hold items before the list has laid out a child, and
        // getChildAt needs a laid-out row.
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        AppTest.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(List.of("Fractions", "Geometry"), rows(list));
        // The click goes to the row's cly view; the next screen is the one started from the
        // dashboard, opened on the clicked topic.
        list.getChildAt(0).findViewById(R.id.cly).performClick();
        Activity topic = AppTest.next(dashboard);
        assertEquals(ExploreSubtopicListActivity.class, topic.getClass());
        assertEquals("Fractions", ((TextView) topic.findViewById(R.id.toolbarTitle)).getText().toString());

        // The search box is a clickable view here that starts a separate search screen.
        page[0].requireView().findViewById(R.id.tvSearchBox).performClick();
        Activity search = AppTest.next(dashboard);
        ((EditText) search.findViewById(R.id.et_search)).setText("geo");
        RecyclerView found = search.findViewById(R.id.rvSearch);
        assertEquals(List.of("Geometry"), rows(found));
        found.getChildAt(0).findViewById(R.id.cly).performClick();
        Activity geometry = AppTest.next(search);
        assertEquals("Geometry", text(geometry, R.id.toolbarTitle));
        // The drawer of the opened topic fills asynchronously, so its rows are read only once the
        // adapter has items.
        AppTest.waitUntil(() -> drawer(geometry).getAdapter().getItemCount() > 0);
        assertEquals(List.of("Angles"), rows(drawer(geometry)));
    }

    @Test
    public void topicOpensSubtopicsThenUnitsThenUnitDetails() {
        SolladorTopicResponse topic = topic();
        // The topic goes in twice, as the screen's own topic and as a one-element TOPICS_DATA
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreSubtopicListActivity.class)
                .putExtra("BUNDLE_TOPIC_NAME", topic).putExtra("TOPIC_BASE_ID", topic.getBaseId())
                .putParcelableArrayListExtra("TOPICS_DATA", new ArrayList<>(List.of(topic)));
        Activity subtopics = Robolectric.buildActivity(ExploreSubtopicListActivity.class, intent).setup().get();
        assertEquals("Parts of a whole", text(subtopics, R.id.tvDescription));
        AppTest.waitUntil(() -> drawer(subtopics).getAdapter().getItemCount() > 0);
        assertEquals(List.of("Proper fractions", "Adding fractions"), rows(drawer(subtopics)));
        ((EditText) ((NavigationView) subtopics.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.et_search))
                .setText("PROPER");
        assertEquals(List.of("Proper fractions"), rows(drawer(subtopics)));
        ((EditText) ((NavigationView) subtopics.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.et_search))
                .setText("");
        assertEquals(List.of("Proper fractions", "Adding fractions"), rows(drawer(subtopics)));
        drawer(subtopics).getChildAt(0).findViewById(R.id.cly).performClick();

        Activity units = AppTest.next(subtopics);
        assertEquals(SolladorUnitListActivity.class, units.getClass());
        assertEquals("Proper fractions in Fractions", text(units, R.id.tvDescription));
        AppTest.waitUntil(() -> drawer(units).getAdapter().getItemCount() > 0);
        assertEquals(List.of("What is a fraction"), rows(drawer(units)));
        // The header is looked up once and reused for its search box and its empty-data text.
        View header = ((NavigationView) units.findViewById(R.id.nav_view)).getHeaderView(0);
        ((EditText) header.findViewById(R.id.et_search)).setText("decimals");
        // A filter that matches nothing shows tvEmptyData; clearing it hides the text and brings
        // the row back.
        assertEquals(View.VISIBLE, header.findViewById(R.id.tvEmptyData).getVisibility());
        ((EditText) header.findViewById(R.id.et_search)).setText("");
        assertEquals(View.GONE, header.findViewById(R.id.tvEmptyData).getVisibility());
        assertEquals(List.of("What is a fraction"), rows(drawer(units)));
        ((EditText) header.findViewById(R.id.et_search)).setText("fraction");
        drawer(units).getChildAt(0).findViewById(R.id.cly).performClick();

        Activity unit = AppTest.next(units);
        assertEquals(SolladorUnitDescriptionActivity.class, unit.getClass());
        // The unit screen shows the unit's description, here the lesson text.
        assertEquals("Lesson: What is a fraction", text(unit, R.id.tvDescription));
    }

    @Test
    public void unitTilesOpenTheMediaAndViewingTimeIsSent() {
        // The first unit under parent 2001 opens with the fixed extras of unitScreen.
        FragmentActivity screen = unitScreen(first("type=4&parent_id=2001", BaashaUnitResponse.class)).get();
        RecyclerView tiles = screen.findViewById(R.id.rvMedias);
        List<String> counts = new ArrayList<>();
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            // Each tile is scrolled into view before its holder is read, because
            // findViewHolderForAdapterPosition gives null for a position that isn't laid out.
            tiles.scrollToPosition(i);
            // The returned texts are unused; the call stands before the holder is read.
            AppTest.rows(tiles, R.id.tvNumbers);
            counts.add(((TextView) tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvNumbers)).getText().toString());
        }
        // Three tiles, each showing a count of 1.
        assertEquals(List.of("1", "1", "1"), counts);

        tiles.scrollToPosition(0);
        AppTest.rows(tiles, R.id.tvNumbers);
        // The first tile opens a MediaListFragment, and clicking its first row starts the player
        // with the file's URL.
        tiles.getChildAt(0).findViewById(R.id.clItem).performClick();
        RecyclerView audios = shown(screen, MediaListFragment.class).requireView().findViewById(R.id.rvAudios);
        AppTest.rows(audios, R.id.tvDetails);
        audios.getChildAt(0).findViewById(R.id.llayout).performClick();
        Activity player = AppTest.next(screen);
        // The audio file is played through VideoTransparentActivity, as the .mp3 URL below shows.
        assertEquals(VideoTransparentActivity.class, player.getClass());
        assertEquals("https://media-cdn.example/data/content/en_voice/3102.mp3", player.getIntent().getStringExtra("INTENT_VIDEO_ID"));
        // Opening the file adds one durations record whose multi_media_id, 3102, is the same id
        // that ends the file's URL.
        AppTest.waitUntil(() -> sent("durations").size() == 1);
        assertEquals("3102", sent("durations").get(0).getAsJsonObject().get("multi_media_id").getAsString());

        Robolectric.setupContentProvider(PicassoProvider.class); // the system installs it with the app
        // The image screen is built straight from an intent carrying media id 3101 and content id
        // 3001 rather than from a tile click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageTransparentActivity.class)
                .putExtra("INTENT_IMAGE_ID", "https://media-cdn.example/data/content/en_image/3101.jpg")
                .putExtra("INTENT_MEDIA_ID", "3101").putExtra("INTENT_CONTENT_TYPE", "4")
                .putExtra("INTENT_CONTENT_ID", "3001").putExtra("INTENT_MEDIA_TYPE", "114");
        ActivityController<ImageTransparentActivity> image =
                Robolectric.buildActivity(ImageTransparentActivity.class, intent).setup();
        // The image viewing is the second durations record, after the audio one at index 0.
        AppTest.waitUntil(() -> sent("durations").size() == 2);
        JsonObject viewing = sent("durations").get(1).getAsJsonObject();
        assertEquals("3001", viewing.get("content_id").getAsString());
        image.get().findViewById(R.id.ivClosePlayer).performClick();
        image.pause().stop().destroy();
        // After close and destroy, the check reads index 1 again and waits for that record to
        // carry an end_time.
        AppTest.waitUntil(() -> sent("durations").get(1).getAsJsonObject().has("end_time"));
    }

    /** A unit's file that the file store doesn't have: the download's error shows, and the progress goes. */
    @Test
    public void missingFileDownloadSaysSo() {
        FragmentActivity screen = unitScreen(first("type=4&parent_id=2001", BaashaUnitResponse.class)).get();
        RecyclerView tiles = screen.findViewById(R.id.rvMedias);
        // The third tile, position 2, is the one whose file the store lacks.
        tiles.scrollToPosition(2);
        AppTest.rows(tiles, R.id.tvNumbers);
        tiles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.clItem).performClick();
        RecyclerView files = shown(screen, MediaListFragment.class).requireView().findViewById(R.id.rvAudios);
        AppTest.rows(files, R.id.tvDetails);
        files.getChildAt(0).findViewById(R.id.llayout).performClick();
        AppTest.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        // The toast text is compared with the app's own file_not_found string, so the check
        // follows the resource.
        assertEquals(screen.getString(R.string.file_not_found), ShadowToast.getTextOfLatestToast());
        // After the error, the shared progress dialog field is back to null.
        assertNull(ToastUtil.progressDialog);
    }

    /** A unit's file download that ends after its list is closed, or after the screen is put away, breaks nothing. */
    @Test
    public void lateFileDownloadsBreakNothing() throws InterruptedException {
        // The second unit of the list, index 1, is used here rather than the first, so first()
        // doesn't fit.
        JsonObject units = JsonParser.parseString(AppTest.call("GET", "api/explore-yourself?type=4&parent_id=2001", token, null)).getAsJsonObject();
        ActivityController<SolladorUnitDescriptionActivity> unit = unitScreen(new Gson().fromJson(units.getAsJsonArray("data").get(1), BaashaUnitResponse.class));
        FragmentActivity screen = unit.get();
        RecyclerView tiles = screen.findViewById(R.id.rvMedias);
        tiles.scrollToPosition(2);
        AppTest.rows(tiles, R.id.tvNumbers);
        tiles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.clItem).performClick();
        MediaListFragment list = shown(screen, MediaListFragment.class);
        RecyclerView files = list.requireView().findViewById(R.id.rvAudios);
        AppTest.rows(files, R.id.tvDetails);
        files.getChildAt(0).findViewById(R.id.llayout).performClick();
        // The list is dismissed right after the download starts, so the download ends with its
        // list gone.
        list.dismiss();
        // A real-time sleep lets the download finish off the main thread, and idling then runs
        // whatever it posted back; no screen may have been started.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());

        tiles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.clItem).performClick();
        files = shown(screen, MediaListFragment.class).requireView().findViewById(R.id.rvAudios);
        AppTest.rows(files, R.id.tvDetails);
        // The second file is asked for, and then the screen is paused and stopped while it
        // downloads.
        files.getChildAt(1).findViewById(R.id.llayout).performClick();
        unit.pause().stop();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // Once resumed, the screen shows the PDF dialog for the file that finished while it was
        // stopped.
        unit.start().resume();
        shown(screen, PdfViewDialogFragment.class);
    }

    @Test
    public void favouriteAndNoteOfASubtopicAreListed() {
        // content_level and current_mode are written before the screen is built, so it reads them
        // on creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", 0).edit()
                .putString("content_level", "2").putString("current_mode", "601").apply();
        // The screen gets a SUBTOPIC extra instead of a UNIT, so it shows the subtopic itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolladorUnitDescriptionActivity.class)
                .putExtra("SUBTOPIC", first("type=3&parent_id=1001", SolladorAppSubTopicResponse.class)).putExtra("SUBTOPIC_BASE_ID", "2001").putExtra("TOPIC_BASE_ID", "1001")
                .putExtra("MODE", "601");
        FragmentActivity screen = Robolectric.buildActivity(SolladorUnitDescriptionActivity.class, intent).setup().get();
        screen.findViewById(R.id.btnAddFavourite).performClick();
        // Marking the favourite stores one progress record for content 2001 with imp set to "1".
        AppTest.waitUntil(() -> sent("progress").size() == 1);
        JsonObject favourite = sent("progress").get(0).getAsJsonObject();
        assertEquals("2001", favourite.get("content_id").getAsString());
        assertEquals("1", favourite.get("imp").getAsString());
        screen.findViewById(R.id.btnAddNotes).performClick();
        View note = shown(screen, NoteDialogFragment.class).requireView();
        ((EditText) note.findViewById(R.id.etSummary)).setText("Half is one of two equal parts");
        note.findViewById(R.id.btnSubmit).performClick();
        // The note is added to the same progress record at index 0 rather than as a new record.
        AppTest.waitUntil(() -> sent("progress").get(0).getAsJsonObject().has("notes"));

        SolladorTopicResponse topic = topic();
        // The topic screen is opened with only the topic and its base id; no TOPICS_DATA list is
        // passed here.
        Activity topicScreen = Robolectric.buildActivity(ExploreSubtopicListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExploreSubtopicListActivity.class).putExtra("BUNDLE_TOPIC_NAME", topic)
                        .putExtra("TOPIC_BASE_ID", "1001")).setup().get();
        topicScreen.findViewById(R.id.btnFavourites).performClick();
        Activity favourites = AppTest.next(topicScreen);
        assertEquals(SolladorFavouritesListActivity.class, favourites.getClass());
        RecyclerView list = favourites.findViewById(R.id.rvTopicDetails);
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("Proper fractions"), rows(list));
        assertEquals("", text(favourites, R.id.tv_Empty));
        assertEquals(View.GONE, favourites.findViewById(R.id.iv_no_data).getVisibility());
        ((EditText) favourites.findViewById(R.id.tvSearchBox)).setText("decimals");
        ((EditText) favourites.findViewById(R.id.tvSearchBox)).setText("");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(List.of("Proper fractions"), rows(list));
        list.getChildAt(0).findViewById(R.id.cly).performClick();
        Activity again = AppTest.next(favourites);
        // Tapping the favourite button again on the reopened subtopic sets imp in the same record
        // to "0".
        again.findViewById(R.id.btnAddFavourite).performClick();
        AppTest.waitUntil(() -> "0".equals(sent("progress").get(0).getAsJsonObject().get("imp").getAsString()));

        topicScreen.findViewById(R.id.btnNotesList).performClick();
        FragmentActivity notes = (FragmentActivity) AppTest.next(topicScreen);
        assertEquals(SubjectNoteListActivity.class, notes.getClass());
        // The notes screen's drawer and its note list fill separately, so the test waits for each.
        AppTest.waitUntil(() -> drawer(notes).getAdapter().getItemCount() == 1);
        RecyclerView shownNotes = notes.findViewById(R.id.rvNotes);
        AppTest.waitUntil(() -> shownNotes.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Half is one of two equal parts"), AppTest.rows(shownNotes, R.id.tvNotes));
    }

    @Test
    public void summaryCompletesTheUnitAndFullProficiencyAsksForFeedback() {
        // Mode 602 is set before the unit screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", 0).edit()
                .putString("current_mode", "602").apply();
        ActivityController<SolladorUnitDescriptionActivity> unit = unitScreen(first("type=4&parent_id=2004", BaashaUnitResponse.class));
        FragmentActivity screen = unit.get();
        // The finish button opens a NoteDialogFragment, used here to take the summary.
        screen.findViewById(R.id.btnFinish).performClick();
        View summary = shown(screen, NoteDialogFragment.class).requireView();
        ((EditText) summary.findViewById(R.id.etSummary)).setText("Leaves make food from light");
        summary.findViewById(R.id.btnSubmit).performClick();
        // once it is finishing, the screen is destroyed, as Android does
        AppTest.waitUntil(screen::isFinishing);
        // Destroying the screen follows its finishing, and only then is the feedback screen it
        // started read.
        unit.pause().stop().destroy();
        Activity feedback = AppTest.next(screen);
        assertEquals(FeedbackActivity.class, feedback.getClass());
        // The summary's record marks content 3005 as completed with "1".
        JsonObject saved = sent("progress").get(0).getAsJsonObject();
        assertEquals("3005", saved.get("content_id").getAsString());
        assertEquals("1", saved.get("completed").getAsString());
    }

    @Test
    public void recordedClassesOfTheSubjectPlayAVideo() {
        FragmentActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The recorded-classes link sits on the dashboard's Subjects page, so the page must be
        // shown first.
        subjectsPage(dashboard).requireView().findViewById(R.id.tvRecords).performClick();
        Activity classes = AppTest.next(dashboard);
        assertEquals(RecordedClassesActivity.class, classes.getClass());
        assertEquals("Mathematics", text(classes, R.id.tvHeading));
        RecyclerView rows = classes.findViewById(R.id.rvRecordedClasses);
        AppTest.waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(List.of("Fractions"), AppTest.rows(rows, R.id.tvUserName));
        // The row shows its count as the text "Video Count: 5".
        assertEquals(List.of("Video Count: 5"), AppTest.rows(rows, R.id.tvNoClasses));
        rows.getChildAt(0).findViewById(R.id.ivArrow1).performClick();

        Activity chapters = AppTest.next(classes);
        assertEquals(RecordedChaptersActivity.class, chapters.getClass());
        RecyclerView topics = chapters.findViewById(R.id.rvTopicVideos);
        AppTest.waitUntil(() -> topics.getAdapter().getItemCount() > 0);
        assertEquals(List.of("Fractions"), AppTest.rows(topics, R.id.tvContentTopicName));
        assertEquals(List.of("Proper fractions", "Adding fractions"), AppTest.rows(chapters.findViewById(R.id.rvSubtopicVideos), R.id.tvContentName));
        // Each topic row holds its own inner list of videos, found inside the first row.
        RecyclerView videos = topics.getChildAt(0).findViewById(R.id.rvInnerTopicRecordedVideos);
        assertEquals(List.of("Fractions: the idea"), AppTest.rows(videos, R.id.tvVideoName));
        videos.getChildAt(0).findViewById(R.id.tvWatch).performClick();
        Activity player = AppTest.next(chapters);
        assertEquals(VideoTransparentActivity.class, player.getClass());
        // The Watch button starts the player with the recorded class's .mp4 URL.
        assertEquals("https://cdn.example/data/content/live_class_video/81.mp4", player.getIntent().getStringExtra("INTENT_VIDEO_ID"));
    }

    @Test
    public void archiveListsTheRecordedLiveClassesAndPlaysOne() {
        // The course code and division are written before the archive screen is built, so its
        // first load uses them.
        RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", 0).edit()
                .putString("teacher_course_code", "MATH7").putString("division_id", "41").apply();
        Activity archive = Robolectric.buildActivity(ArchiveVideosActivity.class).setup().get();
        RecyclerView videos = archive.findViewById(R.id.rvArchiveVideos);
        AppTest.waitUntil(() -> videos.getAdapter().getItemCount() > 0);
        // The archive row shows the video's file name.
        assertEquals(List.of("fractions_revision.mp4"), AppTest.rows(videos, R.id.tvVideoName));
        videos.getChildAt(0).findViewById(R.id.tvWatch).performClick();
        Activity player = AppTest.next(archive);
        assertEquals("https://cdn.example/data/content/live_class_video/61.mp4", player.getIntent().getStringExtra("INTENT_VIDEO_ID"));
    }

    @Test
    public void entityMenuAndDownloadsScreen() {
        Activity entities = Robolectric.buildActivity(SolladorEntityListActivity.class).setup().get();
        entities.findViewById(R.id.ivSetting).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup menu is read from the Robolectric shadow, and the listener is called directly
        // with the video item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_video));
        // The expected toast text is written out here rather than read from a string resource.
        assertEquals("File not found", ShadowToast.getTextOfLatestToast());

        Activity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        // The back button finishes the downloads screen.
        downloads.findViewById(R.id.iv_back).performClick();
        assertTrue(downloads.isFinishing());
    }
}
