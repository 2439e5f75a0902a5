/*
 * Part of the backend stand-in (see BackendServer): the product area's endpoints.
 * Areas, area types, products with their packages / rooms, each user's itineraries and the favourites
 * added from product details, on state rebuilt from seed/product.json on every reset (each package and room
 * offered for ordering at its price: OrderEndpoints.offer); and the reverse
 * geocoder the app asks for the city of its position (GET geocoder?location=lat,lng&output=json),
 * answered with the nearest seed city in the geocoder's own JSON.
 * A favourite added here goes in front of the account's favourites that the user area lists and cancels
 * (AccountEndpoints.favorites), as the product's list row; product(id) and row(product) give a product and its row.
 */
package com.privera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProductEndpoints {

    /** The seed: address, cities, recommended, areaTypes, products (read only); itineraries (taken by reset, then changed). */
    private static JsonObject seed;
    /** product id → product */
    private static final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** area id → area, every level of the area tree */
    private static final Map<String, JsonObject> areas = new LinkedHashMap<>();
    /** user id → that user's itineraries, newest first; each {id, title, items: [product id]} */
    private static final Map<String, List<JsonObject>> itineraries = new LinkedHashMap<>();
    private static int nextItinerary;

    static void register(BackendServer server) {
        server.onReset("product", () -> reset(server));

        server.route("api/product/areaTypeList", call -> {
            JsonObject data = new JsonObject();
            data.add("address", seed.get("address").deepCopy());
            JsonArray recommended = new JsonArray();
            for (JsonElement id : seed.getAsJsonArray("recommended")) {
                recommended.add(areas.get(id.getAsString()).deepCopy());
            }
            data.add("tuijianList", recommended);
            data.add("areaTypeList", seed.get("areaTypes").deepCopy());
            return data;
        });

        server.route("api/product/areaList", call -> {
            String name = call.text("areaName");
            JsonArray list = new JsonArray();
            for (JsonObject area : areas.values()) {
                if (name == null || area.get("areaName").getAsString().contains(name)) {
                    list.add(area.deepCopy());
                }
            }
            return list;
        });

        server.route("api/product/list", call -> {
            String areaId = call.text("areaId");
            String keyword = call.text("keyword");
            String productType = call.text("productType");
            Set<String> areaIds = areaId == null ? null : areaAndBelow(areaId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject product : products.values()) {
                if ((productType == null || productType.equals(product.get("productType").getAsString()))
                        && (areaIds == null || areaIds.contains(product.get("areaId").getAsString()))
                        && (keyword == null || product.get("productName").getAsString().contains(keyword))) {
                    rows.add(row(product));
                }
            }
            return page(call, rows);
        });

        server.route("api/product/detail", call -> details(call, call.required("productId", "缺少产品", "No product given")));

        server.route("api/product/hotelDetail", call -> {
            JsonObject hotel = details(call, call.required("hotelId", "缺少酒店", "No hotel given"));
            if (!"2".equals(hotel.get("productType").getAsString())) {
                throw call.fail("酒店不存在", "No such hotel");
            }
            return hotel;
        });

        server.route("api/favorite/add", call -> {
            JsonArray favorites = AccountEndpoints.favorites(server, call.account());
            JsonObject product = existing(call, call.required("productId", "缺少产品", "No product given"));
            for (JsonElement row : favorites) {
                if (row.getAsJsonObject().get("id").getAsString().equals(product.get("id").getAsString())) {
                    throw call.fail("已收藏过该产品", "It is already in your favourites");
                }
            }
            // newest first: every row moves down one, the product's row goes in front
            favorites.add(row(product));
            for (int i = favorites.size() - 1; i > 0; i--) {
                favorites.set(i, favorites.get(i - 1));
            }
            favorites.set(0, row(product));
            return null;
        });

        server.route("api/travel/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject itinerary : itinerariesOf(call.account())) {
                JsonObject row = new JsonObject();
                row.addProperty("id", itinerary.get("id").getAsString());
                row.addProperty("title", itinerary.get("title").getAsString());
                row.addProperty("desc", desc(call, itinerary));
                rows.add(row);
            }
            return page(call, rows);
        });

        server.route("api/travel/create", call -> {
            List<JsonObject> own = itinerariesOf(call.account());
            String name = call.required("name", "请输入行程单名称", "Please enter the itinerary name");
            String productId = call.text("productId");
            JsonObject itinerary = new JsonObject();
            itinerary.addProperty("id", "t" + nextItinerary++);
            itinerary.addProperty("title", name);
            JsonArray items = new JsonArray();
            if (productId != null) {
                items.add(existing(call, productId).get("id").getAsString());
            }
            itinerary.add("items", items);
            own.add(0, itinerary);
            JsonObject data = new JsonObject();
            data.addProperty("id", itinerary.get("id").getAsString());
            return data;
        });

        server.route("api/travel/join", call -> {
            JsonObject itinerary = itinerary(call, call.text("travelId"));
            String productId = existing(call, call.required("productId", "缺少产品", "No product given")).get("id").getAsString();
            JsonArray items = itinerary.getAsJsonArray("items");
            for (JsonElement id : items) {
                if (id.getAsString().equals(productId)) {
                    throw call.fail("该产品已在行程单中", "The product is already in this itinerary");
                }
            }
            items.add(productId);
            return null;
        });

        server.route("api/travel/removePrd", call -> {
            JsonObject itinerary = itinerary(call, call.text("travelId"));
            String productId = call.required("productId", "缺少产品", "No product given");
            JsonArray items = itinerary.getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getAsString().equals(productId)) {
                    items.remove(i);
                    return null;
                }
            }
            throw call.fail("行程单中没有该产品", "The product is not in this itinerary");
        });

        server.route("api/travel/delete", call -> {
            JsonObject itinerary = itinerary(call, call.text("travelId"));
            itinerariesOf(call.account()).remove(itinerary);
            return null;
        });

        server.route("api/travel/detail", call -> {
            JsonObject itinerary = itinerary(call, call.text("travelId"));
            JsonObject data = new JsonObject();
            data.addProperty("id", itinerary.get("id").getAsString());
            data.addProperty("title", itinerary.get("title").getAsString());
            data.addProperty("desc", desc(call, itinerary));
            JsonArray itemList = new JsonArray();
            for (JsonElement id : itinerary.getAsJsonArray("items")) {
                JsonObject product = products.get(id.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", product.get("id").getAsString());
                item.addProperty("type", product.get("productType").getAsString());
                item.addProperty("name", product.get("productName").getAsString());
                item.addProperty("coverImg", product.get("coverImg").getAsString());
                item.addProperty("price", product.get("price").getAsString());
                itemList.add(item);
            }
            data.add("itemList", itemList);
            return data;
        });

        server.route("api/travel/update", call -> {
            JsonObject itinerary = itinerary(call, call.text("id"));
            itinerary.addProperty("title", call.required("name", "请输入行程单名称", "Please enter the itinerary name"));
            return null;
        });

        // Unlike a real reverse geocoder, which resolves the point against its own map data and
        // usually answers a street-level address, this stub only picks the seeded city nearest the
        // point. It measures distance on a flat plane, with the longitude difference scaled by the
        // cosine of the latitude. It fills in only the province and the city, and gives the bare
        // city name as formatted_address. Any query without a parsable "location=lat,lng" pair is
        // answered with status INVALID_PARAMETERS.
        server.route("geocoder", call -> {
            String query = call.exchange.getRequestURI().getQuery();
            JsonObject answer = new JsonObject();
            double lat;
            double lng;
            try {
                String location = null;
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    if (pair.startsWith("location=")) {
                        location = pair.substring("location=".length());
                    }
                }
                String[] latLng = location.split(",");
                lat = Double.parseDouble(latLng[0]);
                lng = Double.parseDouble(latLng[1]);
            } catch (RuntimeException e) {
                answer.addProperty("status", "INVALID_PARAMETERS");
                return new BackendServer.Verbatim(answer);
            }
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement element : seed.getAsJsonArray("cities")) {
                JsonObject city = element.getAsJsonObject();
                double dLat = city.get("lat").getAsDouble() - lat;
                double dLng = (city.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
                double distance = dLat * dLat + dLng * dLng;
                if (distance < best) {
                    best = distance;
                    nearest = city;
                }
            }
            JsonObject location = new JsonObject();
            location.addProperty("lng", lng);
            location.addProperty("lat", lat);
            JsonObject addressComponent = new JsonObject();
            addressComponent.addProperty("province", nearest.get("province").getAsString());
            addressComponent.addProperty("city", nearest.get("city").getAsString());
            JsonObject result = new JsonObject();
            result.add("location", location);
            result.addProperty("formatted_address", nearest.get("city").getAsString());
            result.add("addressComponent", addressComponent);
            answer.addProperty("status", "OK");
            answer.add("result", result);
            return new BackendServer.Verbatim(answer);
        });
    }

    private static void reset(BackendServer server) {
        seed = BackendServer.seed("product");
        products.clear();
        for (JsonElement element : seed.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            products.put(product.get("id").getAsString(), product);
            for (JsonElement tc : product.getAsJsonArray("tcList")) {
                OrderEndpoints.offer(server, tc.getAsJsonObject().get("id").getAsString(),
                        product.get("productName").getAsString() + " " + tc.getAsJsonObject().get("name").getAsString(),
                        tc.getAsJsonObject().get("price").getAsString(), product.get("coverImg").getAsString());
            }
        }
        areas.clear();
        for (JsonElement type : seed.getAsJsonArray("areaTypes")) {
            addAreas(type.getAsJsonObject().getAsJsonArray("areaList"));
        }
        itineraries.clear();
        nextItinerary = 100;
        for (JsonElement element : seed.getAsJsonArray("itineraries")) {
            JsonObject itinerary = element.getAsJsonObject();
            String userId = itinerary.remove("userId").getAsString();
            itineraries.computeIfAbsent(userId, k -> new ArrayList<>()).add(itinerary);
        }
    }

    private static void addAreas(JsonArray list) {
        if (list == null) {
            return;
        }
        for (JsonElement element : list) {
            JsonObject area = element.getAsJsonObject();
            areas.put(area.get("id").getAsString(), area);
            addAreas(area.getAsJsonArray("childAreaList"));
        }
    }

    /** The area and every area under it. */
    private static Set<String> areaAndBelow(String areaId) {
        Set<String> ids = new HashSet<>();
        ids.add(areaId);
        JsonObject area = areas.get(areaId);
        if (area != null && area.has("childAreaList")) {
            for (JsonElement child : area.getAsJsonArray("childAreaList")) {
                ids.addAll(areaAndBelow(child.getAsJsonObject().get("id").getAsString()));
            }
        }
        return ids;
    }

    /** The product with this id, or null. */
    static JsonObject product(String id) {
        return id == null ? null : products.get(id);
    }

    /** A product as a list row (the app's ProductResultVO / RouteDetailsBean). */
    static JsonObject row(JsonObject product) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "productName", "coverImg", "price", "brandName"}) {
            row.addProperty(field, product.get(field).getAsString());
        }
        return row;
    }

    private static JsonObject existing(Call call, String productId) throws BackendServer.ApiError {
        JsonObject product = product(productId);
        if (product == null) {
            throw call.fail("产品不存在", "No such product");
        }
        return product;
    }

    private static JsonObject details(Call call, String productId) throws BackendServer.ApiError {
        JsonObject details = existing(call, productId).deepCopy();
        details.remove("areaId");
        return details;
    }

    private static List<JsonObject> itinerariesOf(JsonObject account) {
        return itineraries.computeIfAbsent(account.get("userId").getAsString(), k -> new ArrayList<>());
    }

    /** The caller's itinerary with this id, else a 400. */
    private static JsonObject itinerary(Call call, String travelId) throws BackendServer.ApiError {
        for (JsonObject itinerary : itinerariesOf(call.account())) {
            if (itinerary.get("id").getAsString().equals(travelId)) {
                return itinerary;
            }
        }
        throw call.fail("行程单不存在", "No such itinerary");
    }

    private static String desc(Call call, JsonObject itinerary) {
        int count = itinerary.getAsJsonArray("items").size();
        return call.msg("共" + count + "个项目", count + (count == 1 ? " item" : " items"));
    }

    /** One page of rows in the app's ResultPageData shape, by the body's pageNo and pageSize. */
    private static JsonObject page(Call call, List<JsonObject> rows) {
        int size = Math.max(1, call.number("pageSize", 10));
        int current = Math.max(1, call.number("pageNo", 1));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(rows.size(), current * size); i++) {
            records.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("pages", (rows.size() + size - 1) / size);
        page.addProperty("total", rows.size());
        page.addProperty("size", size);
        return page;
    }
}
