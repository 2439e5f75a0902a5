/*
 * Part of the backend stand-in (see BackendServer): the qa area's endpoints.
 * api/qa/get answers a question from seed/qa.json: the words of the question are matched against
 * the seed's questions (and their keywords), its articles and the product stand-in's products (their
 * names, and the keywords qa.json keeps for them); the answer is the best question's answer, pictures
 * and products, the best article, and the products that match best.
 * Every question and its answer go into the asker's chat history (api/qa/history, newest first).
 */
package com.privera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class QaEndpoints {

    /** Words too common to tell one question from another. */
    private static final Set<String> STOP_TERMS = new HashSet<>(Arrays.asList(
            "如何", "怎么", "怎样", "什么", "哪些", "哪里", "可以", "请问", "一下", "我的", "我们", "你们", "有没", "没有",
            "the", "and", "how", "what", "which", "where", "can", "could", "for", "with", "you", "are", "there",
            "does", "is", "do", "my", "i", "a", "to", "in", "of", "on", "at", "an", "it", "me", "some", "any", "get", "about"));
    private static final Pattern TOKEN = Pattern.compile("[\\u4e00-\\u9fff]+|[a-z0-9]+");

    /** Seed knowledge, rebuilt on every reset. */
    private JsonArray questions;
    private JsonArray articles;
    /** product id (ProductEndpoints) → words that find it */
    private JsonObject productKeywords;
    /** userId → that user's chat records, newest first. */
    private final Map<String, List<JsonObject>> histories = new HashMap<>();

    static void register(BackendServer server) {
        QaEndpoints qa = new QaEndpoints();
        server.onReset("qa", () -> {
            JsonObject seed = BackendServer.seed("qa");
            qa.questions = seed.getAsJsonArray("questions");
            qa.articles = seed.getAsJsonArray("articles");
            qa.productKeywords = seed.getAsJsonObject("productKeywords");
            qa.histories.clear();
        });
        server.route("api/qa/get", qa::ask);
        server.route("api/qa/history", qa::history);
    }

    /** {question} → {text, imageList, productList}; login required, the exchange is kept. */
    private Object ask(Call call) throws BackendServer.ApiError {
        JsonObject account = call.account();
        String question = call.required("question", "请输入您的问题", "Please enter your question");
        boolean en = "en".equals(call.msg("zh", "en"));
        Set<String> asked = terms(question);

        JsonObject content = new JsonObject();
        JsonArray images = new JsonArray();
        JsonArray cards = new JsonArray();
        StringBuilder text = new StringBuilder();

        JsonObject best = best(questions, asked, "question", "questionEn", "keywords");
        if (best != null) {
            text.append(string(best, en ? "answerEn" : "answer"));
            addAll(images, best.getAsJsonArray("images"));
            for (JsonElement id : array(best, "products")) {
                JsonObject product = ProductEndpoints.product(id.getAsString());
                if (product != null) {
                    cards.add(card(product));
                }
            }
        }
        JsonObject article = best(articles, asked, "title", "titleEn", "keywords");
        if (article != null) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(string(article, en ? "titleEn" : "title")).append(en ? ": " : "：")
                    .append(string(article, en ? "textEn" : "text"));
            addAll(images, article.getAsJsonArray("images"));
        }
        int top = 0;
        for (String id : productKeywords.keySet()) {
            top = Math.max(top, productScore(id, asked));
        }
        for (String id : productKeywords.keySet()) {
            JsonObject product = ProductEndpoints.product(id);
            if (top > 0 && productScore(id, asked) == top && !hasCard(cards, id)) {
                cards.add(card(product));
            }
        }
        if (text.length() == 0) {
            text.append(cards.size() > 0
                    ? call.msg("为您找到以下相关产品：", "Here is what I found for you:")
                    : call.msg("抱歉，我还没有找到相关的答案，您可以换个问法，或者点下面推荐的问题试试。",
                    "Sorry, I couldn't find an answer. Try asking another way, or tap one of the suggested questions."));
        }
        content.addProperty("text", text.toString());
        content.add("imageList", images);
        content.add("productList", cards);

        List<JsonObject> history = histories.get(string(account, "userId"));
        if (history == null) {
            history = new ArrayList<>();
            histories.put(string(account, "userId"), history);
        }
        JsonObject said = new JsonObject();
        said.addProperty("text", question);
        history.add(0, record(string(account, "avatar"), string(account, "nickName"), said));
        history.add(0, record("", call.msg("小助手", "Assistant"), content));
        return content;
    }

    /** {pageNo, pageSize} → the caller's chat records, newest first, as a page. */
    private Object history(Call call) throws BackendServer.ApiError {
        JsonObject account = call.account();
        List<JsonObject> history = histories.get(string(account, "userId"));
        int total = history == null ? 0 : history.size();
        int size = Math.max(1, call.number("pageSize", 10));
        int current = Math.max(1, call.number("pageNo", 1));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(total, current * size); i++) {
            records.add(history.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("pages", (total + size - 1) / size);
        page.addProperty("total", total);
        page.addProperty("size", size);
        return page;
    }

    private static JsonObject record(String avatar, String nickName, JsonObject content) {
        JsonObject record = new JsonObject();
        record.addProperty("avatar", avatar);
        record.addProperty("nickName", nickName);
        record.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.add("content", content);
        return record;
    }

    /** The entry sharing most words with the question; null when none shares any. */
    private static JsonObject best(JsonArray entries, Set<String> asked, String field, String fieldEn, String keywords) {
        JsonObject best = null;
        int bestScore = 0;
        for (JsonElement element : entries) {
            int score = score(element.getAsJsonObject(), asked, field, fieldEn, keywords);
            if (score > bestScore) {
                best = element.getAsJsonObject();
                bestScore = score;
            }
        }
        return best;
    }

    private static int score(JsonObject entry, Set<String> asked, String field, String fieldEn, String keywords) {
        StringBuilder words = new StringBuilder(string(entry, field));
        if (fieldEn != null) {
            words.append(' ').append(string(entry, fieldEn));
        }
        for (JsonElement keyword : array(entry, keywords)) {
            words.append(' ').append(keyword.getAsString());
        }
        Set<String> shared = terms(words.toString());
        shared.retainAll(asked);
        return shared.size();
    }

    /** Chinese runs as their two-character pairs (a lone character as itself), other words whole; common words left out. */
    private static Set<String> terms(String text) {
        Set<String> terms = new HashSet<>();
        Matcher matcher = TOKEN.matcher(text.toLowerCase());
        while (matcher.find()) {
            String run = matcher.group();
            if (run.charAt(0) >= '\u4e00' && run.length() > 1) {
                for (int i = 0; i + 1 < run.length(); i++) {
                    terms.add(run.substring(i, i + 2));
                }
            } else {
                terms.add(run);
            }
        }
        terms.removeAll(STOP_TERMS);
        return terms;
    }

    /** How many words of the question the product's name and its keywords share; 0 for an unknown product. */
    private int productScore(String id, Set<String> asked) {
        JsonObject product = ProductEndpoints.product(id);
        if (product == null) {
            return 0;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("productName", string(product, "productName"));
        entry.add("keywords", productKeywords.get(id));
        return score(entry, asked, "productName", null, "keywords");
    }

    /** A product as the app's ProductListBean reads it. */
    private static JsonObject card(JsonObject product) {
        JsonObject card = new JsonObject();
        for (String field : new String[]{"id", "productType", "coverImg", "productName", "price"}) {
            card.addProperty(field, string(product, field));
        }
        return card;
    }

    private static boolean hasCard(JsonArray cards, String id) {
        for (JsonElement card : cards) {
            if (id.equals(string(card.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    private static void addAll(JsonArray into, JsonArray from) {
        if (from != null) {
            into.addAll(from);
        }
    }

    private static JsonArray array(JsonObject entry, String field) {
        return field != null && entry.has(field) ? entry.getAsJsonArray(field) : new JsonArray();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
