/*
 * Covers the notice screens: a notice's details, the paged notice list, search and the category
 * filter, all against the test server. The notice list needs the icon list first, so notices()
 * fetches it and puts it in NoticeActivity's static model before building the screen. Search and
 * filter tests start from that list. Paging is driven by scrolling to the last row and polling the
 * adapter count; failures are checked through toasts and closed loading dialogs.
 */
package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.solleza.udvashunmesh.ui.common_web_view.view.CommonWebActivity;
import com.solleza.udvashunmesh.ui.filter.view.FilterActivity;
import com.solleza.udvashunmesh.ui.home.model.IconResponseModel;
import com.solleza.udvashunmesh.ui.home.view.HomeActivity;
import com.solleza.udvashunmesh.ui.notice.view.NoticeActivity;
import com.solleza.udvashunmesh.ui.search.view.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

public class NoticeTest extends AppTest {

    private static int count(RecyclerView list) {
        // Number of items in the list's adapter.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void aNoticeRowAndReadMoreOpenItsDetails() throws Exception {
        login("1001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView notices = home.findViewById(R.id.rv_home_notice);
        // Tapping a notice row opens CommonWebActivity with the notice's ID in the static
        // noticeId; the details HTML is then fetched and loaded with loadDataWithBaseURL.
        row(notices, R.id.tv_title, "Physics weekly exam 3 routine").performClick();
        assertEquals(CommonWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1", CommonWebActivity.noticeId);
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class).setup().get();
        assertEquals("Notice details", text(web, R.id.tv_toolbar_title));
        WebView page = web.findViewById(R.id.web_view_custom);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<html><body><h2>Physics weekly exam 3 routine</h2><p>Weekly exam 3 on Sunday at 10 am in every branch</p></body></html>",
                shadowOf(page).getLastLoadDataWithBaseURL().data);

        row(notices, R.id.tv_title, "Extra class on vectors");
        // A notice without more text hides Read more; Read more on the result notice opens notice
        // 2.
        assertEquals(View.GONE, row(notices, R.id.tv_title, "Extra class on vectors").findViewById(R.id.tv_read_more).getVisibility());
        row(notices, R.id.tv_title, "পদার্থবিজ্ঞান সাপ্তাহিক পরীক্ষার ফলাফল").findViewById(R.id.tv_read_more).performClick();
        nextStarted();
        assertEquals("2", CommonWebActivity.noticeId);
    }

    @Test
    public void noticeDetailsAreShownAgainAfterTheScreenIsRecreatedAndFailuresStopLoading() throws Exception {
        login("1001");
        // The statics are set the way a notice tap sets them, and recreate destroys and rebuilds
        // the screen, which must fetch notice 3 again and show its title.
        CommonWebActivity.noticeId = "3";
        CommonWebActivity.toolbarTitle = "Notice details";
        ActivityController<CommonWebActivity> controller = Robolectric.buildActivity(CommonWebActivity.class).setup();
        controller.recreate();
        CommonWebActivity web = controller.get();
        assertEquals("Notice details", text(web, R.id.tv_toolbar_title));
        WebView page = web.findViewById(R.id.web_view_custom);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Extra class on vectors"));

        // A second recreate with every request failing must toast the status and close the loading
        // dialog.
        serverAnswers(500, "");
        controller.recreate();
        waitForToast("Internal Server Error");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noticesArePagedWhileScrollingUntilAnEmptyPageAndReloadOnReturn() throws Exception {
        login("1002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home's notices are waited for first: the notification button refuses until the icons
        // have arrived.
        row(home.findViewById(R.id.rv_home_notice), R.id.tv_title, "Physics weekly exam 3 routine");
        home.findViewById(R.id.iv_notification).performClick();
        assertEquals(NoticeActivity.class.getName(), nextStarted().getComponent().getClassName());
        ActivityController<NoticeActivity> controller = Robolectric.buildActivity(NoticeActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_notice);
        waitFor(() -> count(list) >= 5);
        // Pages come in fives: 5 first, then 10, then 12, so the third page holds 2. Each round
        // scrolls to the last row until the expected count is reached.
        for (int expected : new int[]{10, 12}) {
            waitFor(() -> {
                list.scrollToPosition(count(list) - 1);
                return count(list) == expected;
            });
        }
        // Further scrolls past the end must not load more or toast: the count stays 12.
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(count(list) - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(12, count(list));
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // Pausing and resuming loads the list again from the first page, where the first notice
        // shows again.
        controller.pause().resume();
        waitFor(() -> count(list) > 0);
        row(list, R.id.tv_title, "Physics weekly exam 3 routine");
    }

    @Test
    public void scrollingAtTheEndAsksForTheNextPageOnceUntilItComes() throws Exception {
        login("1002");
        RecyclerView list = notices().findViewById(R.id.rv_notice);
        waitFor(() -> count(list) == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling far down, then one pixel up and down again, gives several end-of-list events
        // while the second page is still coming; the next page must be asked for only once, so the
        // count becomes 10, not 15.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -1);
        list.scrollBy(0, 1);
        waitFor(() -> count(list) == 10);
        // An extra 300 ms shows that no second request was in flight.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(10, count(list));
    }

    @Test
    public void noticesOfflineStopLoading() throws Exception {
        login("1002");
        goOffline();
        notices();
        // Offline, the screen toasts at once without a request and the loading dialog is already
        // closed.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noticesTheServerFailsStopLoading() throws Exception {
        login("1002");
        // Only GetIconList is answered; the notices request fails with 500.
        serverAnswers(500, "", Map.of("GetIconList", post(BASE + "GetIconList")));
        notices();
        waitForToast("Internal Server Error");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noticesBeforeTheIconsArriveAskToWait() throws Exception {
        login("1001");
        // Nothing listens on port 1, so home's icon request fails and the icons never arrive.
        SharedPreferenceManager.getInstance(app).setString(Constants.BASE_URL, "http://localhost:1/");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        home.findViewById(R.id.iv_notification).performClick();
        assertEquals("Please wait, Notification data is not ready", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticesWithATokenTheServerDidNotHandOutShowUnauthorized() throws Exception {
        storeBaseUrl();
        // Only the base URL and an unknown token are stored, with no sign-in.
        SharedPreferenceManager.getInstance(app).setString(Constants.STUDENT_TOKEN, "not-a-token");
        notices();
        waitForToast("Unauthorized");
    }

    private NoticeActivity notices() throws Exception {
        // The real icon list is parsed into NoticeActivity's static model, which the screen needs
        // before it loads.
        NoticeActivity.iconResponseModel = new Gson().fromJson(post(BASE + "GetIconList"), IconResponseModel.class);
        return Robolectric.buildActivity(NoticeActivity.class).setup().get();
    }

    @Test
    public void searchListsMatchesAfterTypingStops() throws Exception {
        login("1002");
        notices().findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        RecyclerView results = search.findViewById(R.id.rv_notice_search);
        // Before any typing, the empty label asks for Bangla keywords.
        assertEquals("Search with Bangla keywords", text(search, R.id.tv_no_item));

        field.setText("ফলাফল");
        // After 500 ms the spinner is not showing, and 100 ms more lets the results arrive:
        // exactly one notice matches the Bangla word for "result".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, search.findViewById(R.id.progress_bar).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        row(results, R.id.tv_title, "পদার্থবিজ্ঞান সাপ্তাহিক পরীক্ষার ফলাফল");
        assertEquals(1, count(results));
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_cross).getVisibility());

        // The cross clears the text; 600 ms later the result list is hidden and the prompt shows
        // again.
        search.findViewById(R.id.iv_cross).performClick();
        assertEquals("", field.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_item).getVisibility());
        assertEquals("Search with Bangla keywords", text(search, R.id.tv_no_item));
    }

    @Test
    public void searchWithoutAMatchSaysSo() throws Exception {
        login("1002");
        notices();
        // SearchActivity keeps its own static icon model, copied here because the screen isn't
        // opened from the notice list.
        SearchActivity.iconResponseModel = NoticeActivity.iconResponseModel;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("zzz");
        // After 600 ms the search for a text with no match has run, giving the toast and the "No
        // item found" label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitForToast("No notice found");
        assertEquals("No item found", text(search, R.id.tv_no_item));
    }

    @Test
    public void aSearchTheServerFailsStopsTheSpinner() throws Exception {
        login("1002");
        notices();
        SearchActivity.iconResponseModel = NoticeActivity.iconResponseModel;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The failure is set after the screen is built, so only the search request fails, and the
        // spinner must be hidden afterwards.
        serverAnswers(500, "");
        ((EditText) search.findViewById(R.id.et_search)).setText("exam");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitForToast("Internal Server Error");
        assertEquals(View.GONE, search.findViewById(R.id.progress_bar).getVisibility());
    }

    private static int icon(View view, int id) {
        // Resource ID of the drawable an ImageView shows, for comparing icons.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void filterPicksACategoryAndSwitchesNotificationsOff() throws Exception {
        login("1004");
        notices().findViewById(R.id.iv_filter).performClick();
        assertEquals(FilterActivity.class.getName(), nextStarted().getComponent().getClassName());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        RecyclerView chips = filter.findViewById(R.id.rv_upper);
        View exam = row(chips, R.id.tv_category_title, "Exam");
        View result = row(chips, R.id.tv_category_title, "Result");
        // Equal tops with Exam to the left of Result show the chips laid out side by side.
        assertEquals(exam.getTop(), result.getTop());
        assertTrue(exam.getLeft() < result.getLeft());

        result.performClick();
        // Picking Result stores category ID 3 and marks its chip; a new notice list then shows the
        // 3 result notices, and tapping Result again clears the ID to -1.
        assertEquals(3, SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID));
        assertEquals(R.drawable.filter_background_category_checked,
                shadowOf(row(chips, R.id.tv_category_title, "Result").getBackground()).getCreatedFromResId());
        RecyclerView onlyResults = notices().findViewById(R.id.rv_notice);
        waitFor(() -> count(onlyResults) == 3);
        row(onlyResults, R.id.tv_title, "Chemistry weekly exam 1 result");
        row(chips, R.id.tv_category_title, "Result").performClick();
        assertEquals(-1, SharedPreferenceManager.getInstance().getInt(Constants.CATEGORY_ID));

        RecyclerView groups = filter.findViewById(R.id.rv_filter);
        View academic = row(groups, R.id.tv_item_title, "Academic");
        // Expanding Academic shows its sub-categories; its checkbox starts as ic_checkbox_02.
        academic.findViewById(R.id.button).performClick();
        assertEquals(View.VISIBLE, academic.findViewById(R.id.expandableLayout).getVisibility());
        assertEquals(R.drawable.ic_checkbox_02, icon(academic, R.id.iv_toggle_right));
        // Tapping the Exam routine sub-category changes the group's checkbox to ic_checkbox_03
        // once the list is drawn again.
        row(academic.findViewById(R.id.rv_inner_item), R.id.tv_item_title, "Exam routine")
                .findViewById(R.id.rl_upper).performClick();
        waitFor(() -> icon(row(groups, R.id.tv_item_title, "Academic"), R.id.iv_toggle_right) == R.drawable.ic_checkbox_03);
        // the list is drawn again after the change; the open group stays open, with its icon
        assertEquals(View.VISIBLE, row(groups, R.id.tv_item_title, "Academic").findViewById(R.id.expandableLayout).getVisibility());
        assertEquals(R.drawable.ic_collapse_01, icon(row(groups, R.id.tv_item_title, "Academic"), R.id.iv_toggle));

        // Tapping Administrative's own checkbox turns it to ic_checkbox_01.
        row(groups, R.id.tv_item_title, "Administrative").findViewById(R.id.iv_toggle_right).performClick();
        waitFor(() -> icon(row(groups, R.id.tv_item_title, "Administrative"), R.id.iv_toggle_right) == R.drawable.ic_checkbox_01);

        // With these settings, a new notice list shows 2 notices, the ones named below.
        RecyclerView remaining = notices().findViewById(R.id.rv_notice);
        waitFor(() -> count(remaining) == 2);
        row(remaining, R.id.tv_title, "Extra class on vectors");
        row(remaining, R.id.tv_title, "রসায়ন ক্লাসের সময়সূচি");
    }

    @Test
    public void filterOfACategoryWithoutSettingsLoadsAndFailedRequestsAreShown() throws Exception {
        login("1004");
        notices();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        RecyclerView groups = filter.findViewById(R.id.rv_filter);
        View academic = row(groups, R.id.tv_item_title, "Academic");
        academic.findViewById(R.id.button).performClick();
        View routine = row(academic.findViewById(R.id.rv_inner_item), R.id.tv_item_title, "Exam routine");

        // no settings group belongs to the category Result
        row(filter.findViewById(R.id.rv_upper), R.id.tv_category_title, "Result").performClick();
        // A new filter screen opened with Result selected must finish loading and show the group
        // list, even though Result has no settings group.
        FilterActivity onlyResults = Robolectric.buildActivity(FilterActivity.class).setup().get();
        waitFor(() -> onlyResults.findViewById(R.id.pBar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, onlyResults.findViewById(R.id.rv_filter).getVisibility());

        // Every request fails from here, and each failed request adds one toast.
        serverAnswers(500, "");
        // a sub-category, then a group's checkbox
        routine.findViewById(R.id.rl_upper).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        row(groups, R.id.tv_item_title, "Administrative").findViewById(R.id.iv_toggle_right).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // the chips and the groups
        Robolectric.buildActivity(FilterActivity.class).setup();
        // The new filter screen's two requests bring the count from 2 to 4.
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
    }
}
