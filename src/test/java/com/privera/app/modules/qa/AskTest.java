/*
 * Drives the Q&A screen through its three ways of asking: typed text sent with the keyboard's send
 * key, a tapped suggestion tag, and a speech recognizer's result. Each test checks the rows the
 * chat list gains and the screens its answer rows start. Tests log in first and wait on rows, the
 * adapter's item count, because answers appear only after the main looper runs. Texts are read
 * through layOut and texts, which skip invisible views and views that are not TextViews, such as
 * pictures.
 */
package com.privera.app.modules.qa;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.privera.app.R;
import com.privera.app.modules.product.ui.activity.HotelDetailsActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity;
import com.privera.app.modules.qa.ui.activity.QAActivity;
import com.privera.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Asking the assistant (typed, a suggested tag, by voice) and what the answer opens. */
public class AskTest extends QaTestCase {

    /**
     * The answer the Beijing seed question returns; the matching test reaches the same answer from
     * a Chinese question.
     */
    private static final String BEIJING = "In Beijing you can see the Forbidden City and the Great Wall at Badaling in one day,"
            + " and spend half a day at the Summer Palace.";
    /**
     * Two paragraphs split by a blank line inside one answer row, so texts() reads them as a
     * single string.
     */
    private static final String SANYA = "Sanya is all about beaches and islands: dive among the corals at Wuzhizhou Island,"
            + " relax on Yalong Bay's white sand and watch the sunset at Tianya Haijiao.\n\nSanya travel guide: November to April"
            + " is Sanya's best season, warm and dry. Bring sun protection; boat trips depend on the day's weather.";

    /**
     * Counts adapter items rather than laid-out views, so it works before the list is measured.
     */
    private static int rows(Activity qa) {
        return layOut(qa).getAdapter().getItemCount();
    }

    @Test
    public void ask_fromTheSecondTab_answersWithTextPicturesAndCards() {
        storeLogin(app, MOBILE);
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.widget_main_btn_2));
        // The tab starts the Q&A screen from main, and the test builds the screen from that
        // recorded intent.
        QAActivity qa = open(QAActivity.class, nextStarted(main));

        // A blank question is refused with a toast and adds no row, so spaces alone count as
        // empty.
        say(qa, "  ");
        awaitToast("Please enter your question");
        assertEquals(0, rows(qa));

        say(qa, "What is fun in Beijing?");
        // Four rows: the quoted question, the answer text, a row of pictures and a row of product
        // cards; the picture row yields no texts, so the eight strings below come from three rows.
        idleMainUntil(() -> rows(qa) == 4);
        RecyclerView list = layOut(qa);
        assertEquals(Arrays.asList("“What is fun in Beijing?”", BEIJING,
                "北京故宫·八达岭长城一日游", " ¥298", "颐和园", " ¥30", "北京王府井大饭店", " ¥880"), texts(list));
        // The input field is emptied once the question is sent.
        assertEquals("", texts(qa.findViewById(R.id.et_say)).get(0));

        // The first child of row 2 is a picture, and tapping it starts a plain ACTION_VIEW on its
        // address rather than an app screen.
        tap(((ViewGroup) list.findViewHolderForAdapterPosition(2).itemView).getChildAt(0));
        Intent preview = nextStarted(qa);
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("https://img.privera.example/qa/beijing-great-wall.jpg", preview.getDataString());

        // rowShowing returns the card inside the nested card list, so the tap hits that card and
        // not the whole row; a place card opens product details with its id.
        tap(rowShowing(list, "颐和园"));
        Intent place = nextStarted(qa);
        assertEquals(ProductDetailsActivity.class.getName(), place.getComponent().getClassName());
        assertEquals("p301", place.getStringExtra("id"));

        tap(rowShowing(list, "北京王府井大饭店"));
        Intent hotelIntent = nextStarted(qa);
        assertEquals(HotelDetailsActivity.class.getName(), hotelIntent.getComponent().getClassName());
        // A hotel card opens the hotel screen instead, with product type "2".
        assertEquals("2", hotelIntent.getStringExtra("productType"));
        HotelDetailsActivity hotel = open(HotelDetailsActivity.class, hotelIntent);
        idleMainUntil(() -> texts(hotel.getWindow().getDecorView()).contains("北京王府井大饭店"));
    }

    @Test
    public void ask_byTagAndByVoice() {
        storeLogin(app, MOBILE);
        QAActivity qa = open(QAActivity.class);
        RecyclerView tags = qa.findViewById(R.id.recyclerViewTag);
        // The tag list creates its row views only once measured and laid out; without this,
        // rowShowing finds no tag.
        tags.measure(0, 0);
        tags.layout(0, 0, 2000, 200);
        tap(rowShowing(tags, "What is fun in Sanya?"));
        idleMainUntil(() -> rows(qa) == 4);
        assertEquals(Arrays.asList("“What is fun in Sanya?”", SANYA, "三亚湾海景度假酒店", " ¥960"), texts(layOut(qa)));

        tap(qa.findViewById(R.id.cb_voice_switch));
        assertEquals(View.GONE, qa.findViewById(R.id.et_say).getVisibility());
        tap(qa.findViewById(R.id.ll_iat_recognize));
        Intent listen = nextStarted(qa);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
        // The recognizer lists its candidates best first, and only the first one is asked, so the
        // reply is about "hotel" and not "hostel".
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Can you recommend a hotel?", "Can you recommend a hostel?")));
        shadowOf(qa).receiveResult(listen, Activity.RESULT_OK, heard);
        // This answer adds three rows (question, text, cards) and no picture row, so the count
        // goes from 4 to 7; subList(4, 12) skips the four Sanya strings.
        idleMainUntil(() -> rows(qa) == 7);
        assertEquals(Arrays.asList("“Can you recommend a hotel?”", "Here are some well-rated hotels; open a card to see the rooms and prices.",
                "北京王府井大饭店", " ¥880", "上海外滩江景酒店", " ¥1280", "三亚湾海景度假酒店", " ¥960"), texts(layOut(qa)).subList(4, 12));
    }

    /** The words of a question find a seed question (its answer and products), an article, or products by name and keyword. */
    @Test
    public void matching_questionArticleProductsOrNothing() {
        storeLogin(app, MOBILE);
        QAActivity qa = open(QAActivity.class);
        // Each reply kind adds a known number of rows, so each wait also checks the kind: 4 for a
        // seed question, 3 for products by name, 2 for an article or the fallback.
        say(qa, "故宫和长城");
        idleMainUntil(() -> rows(qa) == 4);
        say(qa, "Disneyland for two");
        idleMainUntil(() -> rows(qa) == 7);
        say(qa, "Which documents should I take?");
        idleMainUntil(() -> rows(qa) == 9);
        say(qa, "weather tomorrow");
        idleMainUntil(() -> rows(qa) == 11);
        assertEquals(Arrays.asList("“故宫和长城”", BEIJING, "北京故宫·八达岭长城一日游", " ¥298", "颐和园", " ¥30",
                "“Disneyland for two”", "Here is what I found for you:", "上海迪士尼乐园一日游", " ¥599",
                "“Which documents should I take?”", "Before you travel: Take your ID with you. Tickets are valid for the dates"
                        + " shown on the order; expired orders can no longer be used.",
                "“weather tomorrow”", "Sorry, I couldn't find an answer. Try asking another way, or tap one of the suggested questions."),
                texts(layOut(qa)));
    }

    /** A cancelled recognizer asks nothing; without one the screen says so. */
    @Test
    public void voice_cancelledOrUnavailable() {
        storeLogin(app, MOBILE);
        QAActivity qa = open(QAActivity.class);
        tap(qa.findViewById(R.id.cb_voice_switch));
        tap(qa.findViewById(R.id.ll_iat_recognize));
        shadowOf(qa).receiveResult(nextStarted(qa), Activity.RESULT_CANCELED, null);
        assertEquals(0, rows(qa));

        // With activity checking on, Robolectric throws when no activity resolves a started
        // intent, which stands for a device with no recognizer.
        shadowOf(app).checkActivities(true);
        tap(qa.findViewById(R.id.ll_iat_recognize));
        awaitToast("Speech recognition isn't available on this device");
        // The failed start leaves no started intent behind.
        assertNull(nextStarted(qa));
    }
}
