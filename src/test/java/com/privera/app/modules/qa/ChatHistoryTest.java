/*
 * Builds chat history by asking questions on the Q&A screen, then checks the history screen.
 * Entries come newest first, with ten on the first page and the rest loaded when the list reaches
 * its end. Each user sees only their own entries, a refresh picks up new ones, and both screens
 * need a login. Each question leaves two entries: the question, titled with the user's name, and
 * the answer, titled Assistant. rowTexts strips the timestamp from those titles so they compare as
 * fixed strings.
 */
package com.privera.app.modules.qa;

import android.support.v7.widget.RecyclerView;

import com.privera.app.R;
import com.privera.app.modules.qa.ui.activity.ChatHistoryActivity;
import com.privera.app.modules.qa.ui.activity.QAActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.modules.welcome.ui.activity.MainActivity;
import com.privera.app.utils.UserHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The chat history, newest first, paged; each user's own; login required. */
public class ChatHistoryTest extends QaTestCase {

    private static final String REFUND = "When a paid order that has not been used is cancelled, the money goes back to your"
            + " WeChat account within 1-7 working days.";

    /** The texts of the list's row at this position, the date left out of its title. */
    private static List<String> rowTexts(RecyclerView list, int position) {
        List<String> texts = texts(list.findViewHolderForAdapterPosition(position).itemView);
        // Titles end in two spaces and a date and time; the anchored pattern removes just that
        // suffix and leaves other titles unchanged.
        texts.set(0, texts.get(0).replaceAll(" {2}\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d$", ""));
        return texts;
    }

    /** Asks each question on the Q&A screen and waits for its answer. */
    private static void ask(String... questions) {
        QAActivity qa = open(QAActivity.class);
        for (String question : questions) {
            // Counting before each question makes the wait relative to the rows that earlier
            // questions left.
            int before = layOut(qa).getAdapter().getItemCount();
            say(qa, question);
            // More than before + 1 means the question row and at least one answer row have
            // arrived; from 0 rows, the wait ends at 2 or more.
            idleMainUntil(() -> layOut(qa).getAdapter().getItemCount() > before + 1);
        }
    }

    @Test
    public void history_fromTheMeMenu_pagesNewestFirst() {
        storeLogin(app, MOBILE);
        // Six questions leave twelve entries, more than the first page shows.
        ask("book", "cancel", "refund", "ticket", "payment", "Which hotel?");
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.widget_main_btn_3));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_chat_record));
        ChatHistoryActivity history = open(ChatHistoryActivity.class, nextStarted(main));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 10);
        // Laying out creates the row views that rowTexts reaches through
        // findViewHolderForAdapterPosition.
        layOut(history);
        // Row 0 is the answer to the last question, "Which hotel?", with its cards; row 1 is that
        // question under the user's name.
        assertEquals(Arrays.asList("Assistant", "Here are some well-rated hotels; open a card to see the rooms and prices.",
                "北京王府井大饭店", " ¥880", "上海外滩江景酒店", " ¥1280", "三亚湾海景度假酒店", " ¥960"), rowTexts(list, 0));
        assertEquals(Arrays.asList("小旅", "Which hotel?"), rowTexts(list, 1));

        // the laid-out list reached its end: the next page loads
        idleMainUntil(() -> shown(list) == 12);
        layOut(history);
        // The last row is the first question asked, and with all twelve loaded no further page is
        // offered.
        assertEquals(Arrays.asList("小旅", "book"), rowTexts(list, 11));
        assertFalse(adapter(list).isLoadMoreEnable());
    }

    @Test
    public void failedLoadMore_asksForTheSamePageAgain() throws Exception {
        storeLogin(app, MOBILE);
        ask("book", "cancel", "refund", "ticket", "payment", "Which hotel?");
        ChatHistoryActivity history = open(ChatHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 10);
        loadMoreFailsThenAsksAgain(list, history);
        // Twelve rows after the failure and retry means the retried request brought the missing
        // second page, not a later one.
        idleMainUntil(() -> shown(list) == 12);
    }

    @Test
    public void history_isEachUsersOwn_andRefreshShowsTheNewest() {
        storeLogin(app, MOBILE);
        ask("book");
        storeLogin(app, AMY);
        ask("cancel");
        ChatHistoryActivity history = open(ChatHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Only two entries: Amy's question and its answer, without the earlier user's "book".
        idleMainUntil(() -> shown(list) == 2);
        layOut(history);
        assertEquals(Arrays.asList("Amy", "cancel"), rowTexts(list, 1));

        ask("refund");
        // Calling onRefresh directly runs the refresh reload, which fetches from the newest
        // entries again.
        history.onRefresh();
        idleMainUntil(() -> shown(list) == 4);
        layOut(history);
        assertEquals(Arrays.asList("Assistant", REFUND), rowTexts(list, 0));
        // The new answer leads, and Amy's older question moves from row 1 to row 3.
        assertEquals(Arrays.asList("Amy", "cancel"), rowTexts(list, 3));
    }

    @Test
    public void loginRequired_toAskAndForTheHistory() {
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.widget_main_btn_2));
        // Without a login, the second tab starts the login screen instead of the Q&A screen.
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(main.findViewById(R.id.widget_main_btn_3));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_chat_record));
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        storeLogin(app, MOBILE);
        server.reset(); // the backend forgets the token
        QAActivity qa = open(QAActivity.class);
        say(qa, "refund");
        // The rejected token shows a toast and logs the user out; the chat keeps only the question
        // row, with no answer.
        awaitToast("Your login has expired");
        assertFalse(UserHelper.isLogin(app));
        assertEquals(Arrays.asList("“refund”"), texts(layOut(qa)));
        // Read from main because started screens are recorded app-wide, not per screen.
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
