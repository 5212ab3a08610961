package com.pelvaza.kiddos.stub;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The stand-in for the shop's server, used by the tests (start, baseUrl, stop) and by the start
 * command (main PORT). It serves every endpoint of the app's ApiInterface on 127.0.0.1 from
 * in-memory state that each start seeds afresh from /shop.json (see Shop).
 */
public class StubServer {
  private static final Gson GSON = new Gson();
  private final HttpServer server;
  private final Shop shop;
  private final Map<String, Integer> tokens = new HashMap<>();
  /** Uploaded pictures by the path they are served at. */
  private final Map<String, byte[]> files = new HashMap<>();
  /** The raw bytes of a multipart request's parts. */
  private final Map<String, byte[]> parts = new HashMap<>();
  private int seq, uploads;
  private Map<String, String> q;
  private String token;

  /** A finished reply: an HTTP code and its JSON body. */
  static class Reply extends RuntimeException {
    final int code;
    final Object body;

    Reply(int code, Object body) {
      super(null, null, false, false);
      this.code = code;
      this.body = body;
    }
  }

  private StubServer(int port) throws IOException {
    try (var in = new InputStreamReader(StubServer.class.getResourceAsStream("/shop.json"), UTF_8)) {
      shop = GSON.fromJson(in, Shop.class);
    }
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public static StubServer start(int port) {
    try {
      return new StubServer(port);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  /** The payment method kept on the order numbered [number], for a caller in the same process. */
  public String payment(String number) {
    return Stream.concat(shop.guest_orders.stream(), shop.users.stream().flatMap(u -> u.orders.stream()))
        .filter(o -> o.number.equals(number)).map(o -> o.payment).findFirst().orElse(null);
  }

  public static void main(String[] args) {
    System.out.println(start(Integer.parseInt(args[0])).baseUrl());
  }

  private void handle(HttpExchange x) throws IOException {
    int code = 200;
    Object body;
    try {
      byte[] in = x.getRequestBody().readAllBytes();
      String type = x.getRequestHeaders().getFirst("Content-Type");
      q = type != null && type.startsWith("multipart/") ? multipart(in, type) : json(in);
      String auth = x.getRequestHeaders().getFirst("Authorization");
      token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
      body = route(x.getRequestURI().getPath().substring(1));
    } catch (Reply r) {
      code = r.code;
      body = r.body;
    } catch (RuntimeException e) {
      code = 500;
      body = m("status", 0, "message", String.valueOf(e));
    }
    byte[] out = body instanceof byte[] file ? file : GSON.toJson(body).getBytes(UTF_8);
    x.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
    x.sendResponseHeaders(code, out.length);
    x.getResponseBody().write(out);
    x.close();
  }

  private Object route(String path) {
    switch (path) {
      case "settings": {
        JsonObject s = shop.settings.deepCopy();
        s.addProperty("image_url", baseUrl());
        s.addProperty("payment_url", baseUrl());
        return ok("Settings.", s);
      }
      case "login": {
        String email = p("email"), password = p("password");
        for (Shop.User u : shop.users) {
          if (u.email.equalsIgnoreCase(email.trim()) && u.password.equals(password)) {
            String t = UUID.randomUUID().toString();
            tokens.put(t, u.id);
            return ok("Login successfully.", user(u, t));
          }
        }
        throw fail("Invalid email or password.");
      }
      case "logout":
        user();
        tokens.remove(token);
        return msg("Logged out.");
      case "update-user-image": {
        Shop.User u = user();
        if (p("image").isEmpty()) throw fail("Image is required.");
        u.image = "uploads/profile/" + u.id + "-" + ++uploads + ".jpg";
        files.put(u.image, parts.get("image"));
        return msg(u.image);
      }
      case "product-detail":
      case "product-detail-guest": {
        Shop.User u = path.equals("product-detail") ? signedIn() : null;
        if (path.equals("product-detail") && u == null) throw unauthenticated();
        Shop.Product pr = product("id");
        String cover = shop.cover(pr);
        return ok("Product.", m("product_info", item(pr, u), "variant", pr.groups,
            "product_image", pr.images.stream().map(i -> m("image_path", i)).toList(),
            "product_Review", pr.reviews.stream().map(r -> m("title", r.title, "sub_title", r.sub_title,
                "review", r.review, "rating", r.rating, "user_name", r.user_name,
                "user_image", r.user_image, "product_image", cover)).toList()));
      }
      case "variant-stock": {
        Shop.Product pr = product("product_id");
        String sku = p("variant_sku").trim();
        for (Shop.Variant v : pr.variants) {
          if (v.name.equals(sku)) {
            return ok("Variant.", m("id", v.id, "variant", v.name, "stock", v.stock, "final_price", f(v.price),
                "original_price", f(v.original), "discount_price", f(v.original - v.price)));
          }
        }
        throw fail("Variant not found.");
      }
      case "product-rating": {
        Shop.User u = user();
        Shop.Product pr = product("id");
        double rating;
        try {
          rating = Double.parseDouble(p("rating_no").trim());
        } catch (NumberFormatException e) {
          rating = 0;
        }
        if (rating < 1 || rating > 5) throw fail("Rating must be from 1 to 5.");
        Shop.Review r = new Shop.Review();
        r.user_id = u.id;
        r.rating = rating;
        r.title = p("title");
        r.review = p("description");
        r.sub_title = LocalDate.now().toString();
        r.user_name = u.first_name + " " + u.last_name;
        r.user_image = u.image;
        pr.reviews.add(r);
        return msg("Review added.");
      }
      case "addtocart": {
        Shop.User u = user();
        Shop.Product pr = product("product_id");
        Shop.Variant v = variant(pr, n("variant_id"));
        int qty = n("qty");
        if (qty < 1) throw fail("Invalid quantity.");
        if (inCart(u, pr.id, v.id) != null) return cart(u, 0, "Product already in cart.");
        if (v.stock < qty) return cart(u, 0, "Out of stock.");
        u.cart.add(new Shop.Item(++seq, pr.id, v.id, qty));
        return cart(u, 1, pr.name + " added to cart.");
      }
      case "cart-qty": {
        Shop.User u = user();
        Shop.Item c = inCart(u, n("product_id"), n("variant_id"));
        String type = p("quantity_type");
        if (c == null) return cart(u, 0, "Product not in cart.");
        if (type.equals("increase")) {
          if (c.qty + 1 > variant(shop.product(c.product_id), c.variant_id).stock) {
            return cart(u, 0, "Not enough stock.");
          }
          c.qty++;
        } else if (type.equals("decrease")) {
          if (c.qty <= 1) return cart(u, 0, "Minimum quantity is 1.");
          c.qty--;
        } else {
          throw fail("Unknown quantity type.");
        }
        return cart(u, 1, "Quantity updated.");
      }
      case "notify-user": {
        Shop.User u = user();
        if (!product("product_id").notify.add(u.id)) throw fail("Already requested.");
        return msg("We will notify you.");
      }
      case "categories":
        return ok("Categories.", shop.categories.stream()
            .map(c -> m("id", c.id, "name", c.name, "image", c.image, "image_path", c.image)).toList());
      case "bestseller": {
        Shop.User u = signedIn();
        return ok("Bestsellers.", shop.products.stream().filter(pr -> pr.bestseller).map(pr -> item(pr, u)).toList());
      }
      case "menu":
        return ok("Menu.", shop.categories.stream().map(c -> m("id", c.id, "name", c.name, "expand", true,
            "sub_category", c.subs.stream().map(s -> m("name", s.name, "icon_img_path", s.image,
                "maincategory_id", c.id, "subcategory_id", s.id)).toList())).toList());
      case "subcategory": {
        int main = n("maincategory_id");
        return ok("Subcategories.", shop.categories.stream().filter(c -> c.id == main)
            .flatMap(c -> c.subs.stream()).map(s -> m("id", s.id, "name", s.name, "icon_path", s.image)).toList());
      }
      case "category-product": {
        Shop.User u = signedIn();
        int main = n("maincategory_id"), sub = n("subcategory_id");
        return ok("Products.", shop.products.stream()
            .filter(pr -> pr.sub == sub && shop.mainOf(sub) == main).map(pr -> item(pr, u)).toList());
      }
      case "search": {
        Shop.User u = signedIn();
        String text = p("name").trim().toLowerCase(Locale.ROOT), ids = p("category_ids");
        return ok("Products.", shop.products.stream()
            .filter(pr -> pr.name.toLowerCase(Locale.ROOT).contains(text))
            .filter(pr -> ids.isBlank() || List.of(ids.split(",")).contains("" + shop.mainOf(pr.sub)))
            .map(pr -> item(pr, u)).toList());
      }
      case "wishlist": {
        Shop.User u = user();
        Shop.Product pr = product("product_id");
        String type = p("wishlist_type");
        if (type.equals("add")) {
          if (!u.wishlist.add(pr.id)) throw fail("Product already in wishlist.");
          return msg("Added to wishlist.");
        }
        if (type.equals("remove")) {
          if (!u.wishlist.remove(pr.id)) throw fail("Product not in wishlist.");
          return msg("Removed from wishlist.");
        }
        throw fail("Unknown wishlist type.");
      }
      case "cart-list":
        return ok("Cart.", cartData(user().cart));
      case "cart-check-guest":
        return ok("Cart.", cartData(guestItems()));
      case "cart-remove": {
        Shop.User u = user();
        Shop.Item c = inCart(u, n("product_id"), n("variant_id"));
        if (c == null) return cart(u, 0, "Product not in cart.");
        u.cart.remove(c);
        return cart(u, 1, "Product removed from cart.");
      }
      case "order-list":
        return ok("Orders.", user().orders.stream().map(this::summary).toList());
      case "return-order-list":
        return ok("Returns.", user().orders.stream()
            .filter(o -> o.items.stream().anyMatch(i -> i.returned)).map(this::summary).toList());
      case "loyality-reward":
        return ok("Rewards.", user().orders.stream().map(this::summary).toList());
      case "order-detail": {
        Shop.Order o = order(user());
        double sub = o.subTotal();
        return ok("Order.", m("id", o.id, "product_order_id", o.number, "product", o.items.stream().map(i -> {
          Shop.Product pr = shop.product(i.product_id);
          return m("product_id", i.product_id, "variant_id", i.variant_id, "name", pr.name,
              "variant_name", variant(pr, i.variant_id).name, "final_price", f(i.price), "qty", i.qty,
              "image", shop.cover(pr), "return_status", i.returned ? "1" : "0");
        }).toList(), "tax", taxes(sub), "final_price", f(total(sub))));
      }
      case "product-return": {
        Shop.Order o = order(user());
        int pid = n("product_id"), vid = n("variant_id");
        Shop.Item i = o.items.stream().filter(it -> it.product_id == pid && it.variant_id == vid)
            .findFirst().orElseThrow(() -> fail("Product not found in order."));
        if (i.returned) throw fail("Product already returned.");
        i.returned = true;
        return msg("Return requested.");
      }
      case "address-list":
        return ok("Addresses.", user().addresses);
      case "address-delete": {
        int id = n("address_id");
        if (!user().addresses.removeIf(a -> a.id == id)) throw fail("Address not found.");
        return msg("Address deleted.");
      }
      case "address-update": {
        Shop.User u = user();
        int id = n("address_id");
        JsonObject a = fields("title", "address", "city", "state_name", "country_name", "postcode");
        a.addProperty("id", id);
        for (int i = 0; i < u.addresses.size(); i++) {
          if (u.addresses.get(i).id == id) {
            u.addresses.set(i, GSON.fromJson(a, Shop.Address.class));
            return msg("Address updated.");
          }
        }
        throw fail("Address not found.");
      }
      case "profile-update": {
        Shop.User u = user();
        JsonObject a = fields("first_name", "last_name", "email", "mobile");
        String email = a.get("email").getAsString().trim();
        if (shop.users.stream().anyMatch(o -> o.id != u.id && o.email.equalsIgnoreCase(email))) {
          throw fail("Email is already taken.");
        }
        u.first_name = a.get("first_name").getAsString();
        u.last_name = a.get("last_name").getAsString();
        u.email = email;
        u.mobile = a.get("mobile").getAsString();
        return ok("Profile updated.", user(u, null));
      }
      case "change-password": {
        Shop.User u = user();
        String password = p("password");
        if (password.isEmpty()) throw fail("Password is required.");
        u.password = password;
        return msg("Password changed.");
      }
      case "wishlist-list": {
        Shop.User u = user();
        return ok("Wishlist.", u.wishlist.stream().map(shop::product).map(pr -> {
          Map<String, Object> i = item(pr, u);
          return m("product_id", pr.id, "variant_id", i.get("default_variant_id"), "product_name", pr.name,
              "variant_name", i.get("default_variant_name"), "final_price", i.get("final_price"),
              "product_image", i.get("cover_image_path"));
        }).toList());
      }
      case "country-list":
        return ok("Countries.", places(shop.countries));
      case "state-list":
        return ok("States.", places(place(shop.countries, "country_id", "Country not found.").subs));
      case "city-list":
        return ok("Cities.", places(place(shop.countries.stream().flatMap(c -> c.subs.stream()).toList(),
            "state_id", "State not found.").subs));
      case "payment-list":
        return ok("Payment methods.", shop.payments);
      case "place-order":
      case "place-order-guest": {
        boolean guest = path.equals("place-order-guest");
        Shop.User u = guest ? null : user();
        if (guest) fields("email");
        fields("address", "postcode", "country", "state", "city", "payment_type");
        Shop.Payment pay = shop.payments.stream().filter(x -> x.name.equals(p("payment_type"))).findFirst()
            .orElseThrow(() -> fail("Payment method not found."));
        List<Shop.Item> items = guest ? guestItems() : new ArrayList<>(u.cart);
        if (items.isEmpty()) throw fail("Your cart is empty.");
        for (Shop.Item i : items) i.price = variant(shop.product(i.product_id), i.variant_id).price;
        Shop.Order o = new Shop.Order();
        o.id = 1 + shop.guest_orders.size() + shop.users.stream().mapToInt(x -> x.orders.size()).sum();
        o.number = "" + (1000 + o.id);
        o.date = LocalDate.now().toString();
        o.status = "Pending";
        o.payment = pay.name_string;
        o.items = items;
        (guest ? shop.guest_orders : u.orders).add(o);
        if (!guest) u.cart.clear();
        return ok("Order #" + o.number + " placed.", summary(o));
      }
      default:
        if (files.get(path) != null) return files.get(path);
        throw new Reply(404, m("status", 0, "message", "Not found"));
    }
  }

  private Map<String, Object> item(Shop.Product pr, Shop.User u) {
    Shop.Variant d = pr.variants.stream().filter(v -> v.stock > 0).findFirst().orElse(pr.variants.get(0));
    double rating = pr.reviews.stream().mapToDouble(r -> r.rating).average().orElse(0);
    return m("id", pr.id, "name", pr.name, "description", pr.description, "tag_api", pr.tag_api,
        "retuen_text", pr.retuen_text, "final_price", f(d.price), "original_price", f(d.original),
        "discount_price", f(d.original - d.price), "cover_image_path", shop.cover(pr),
        "default_variant_id", d.id, "default_variant_name", d.name, "product_stock", d.stock,
        "average_rating", (int) Math.round(rating),
        "is_review", u != null && pr.reviews.stream().anyMatch(r -> r.user_id == u.id) ? 1 : 0,
        "in_whishlist", u != null && u.wishlist.contains(pr.id),
        "in_cart", u != null && u.cart.stream().anyMatch(c -> c.product_id == pr.id),
        "maincategory_id", shop.mainOf(pr.sub), "subcategory_id", pr.sub,
        "other_description_array", pr.other);
  }

  private Map<String, Object> cartData(List<Shop.Item> items) {
    List<Object> list = new ArrayList<>();
    double sub = 0;
    for (Shop.Item c : items) {
      Shop.Product pr = shop.product(c.product_id);
      Shop.Variant v = pr == null ? null : pr.variants.stream().filter(x -> x.id == c.variant_id).findFirst().orElse(null);
      if (v == null) continue;
      sub += v.price * c.qty;
      list.add(m("image", shop.cover(pr), "variant_id", "" + v.id, "final_price", f(v.price),
          "discount_price", f(v.original - v.price), "product_id", "" + pr.id, "qty", c.qty, "name", pr.name,
          "cart_id", "" + c.id, "variant_name", v.name, "original_price", f(v.original)));
    }
    return m("product_list", list, "tax_info", taxes(sub), "sub_total", f(sub), "final_price", f(total(sub)));
  }

  private List<Object> taxes(double sub) {
    return shop.taxes.stream().map(t -> (Object) m("tax_string", t.name + " (" + t.rate + "%)",
        "tax_price", f(t.of(sub)), "amountstring", f(t.of(sub)))).toList();
  }

  private double total(double sub) {
    return sub + shop.taxes.stream().mapToDouble(t -> t.of(sub)).sum();
  }

  private Map<String, Object> summary(Shop.Order o) {
    return m("id", o.id, "date", o.date, "product_order_id", o.number, "amount", f(total(o.subTotal())),
        "delivered_status_string", o.status, "reward_points", "" + o.reward_points);
  }

  /** The guest's kept list, sent as product_list. */
  private List<Shop.Item> guestItems() {
    String list = p("product_list");
    List<Shop.Item> items = new ArrayList<>();
    try {
      for (JsonElement e : JsonParser.parseString(list).getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        items.add(new Shop.Item(0, num(o, "product_id"), num(o, "variant_id"), Math.max(1, num(o, "qty"))));
      }
    } catch (RuntimeException e) {
      throw new Reply(400, m("status", 0, "message", "product_list is invalid"));
    }
    return items;
  }

  private Shop.Category place(List<Shop.Category> list, String key, String missing) {
    int id = n(key);
    return list.stream().filter(c -> c.id == id).findFirst().orElseThrow(() -> fail(missing));
  }

  private static List<Object> places(List<Shop.Category> list) {
    return list.stream().map(c -> (Object) m("id", c.id, "name", c.name)).toList();
  }

  private Map<String, Object> cart(Shop.User u, int status, String message) {
    return m("status", status, "message", message, "count", u.cart.size(),
        "data", m("message", message, "count", u.cart.size()));
  }

  private Map<String, Object> user(Shop.User u, String t) {
    return m("id", u.id, "token", t, "first_name", u.first_name, "last_name", u.last_name, "email", u.email,
        "mobile", u.mobile, "image", u.image, "cart_count", u.cart.size());
  }

  /** The user named by user_id, if the request's token belongs to that user; else 401. */
  private Shop.User user() {
    String id = p("user_id").trim();
    Shop.User u = signedIn();
    if (u == null || !id.equals("" + u.id)) throw unauthenticated();
    return u;
  }

  private Shop.User signedIn() {
    Integer id = tokens.get(token);
    return id == null ? null : shop.users.stream().filter(u -> u.id == id).findFirst().orElse(null);
  }

  private Shop.Product product(String key) {
    Shop.Product pr = shop.product(n(key));
    if (pr == null) throw fail("Product not found.");
    return pr;
  }

  private Shop.Variant variant(Shop.Product pr, int id) {
    return pr.variants.stream().filter(v -> v.id == id).findFirst().orElseThrow(() -> fail("Variant not found."));
  }

  private Shop.Item inCart(Shop.User u, int pid, int vid) {
    return u.cart.stream().filter(c -> c.product_id == pid && c.variant_id == vid).findFirst().orElse(null);
  }

  private Shop.Order order(Shop.User u) {
    int id = n("order_id");
    return u.orders.stream().filter(o -> o.id == id).findFirst().orElseThrow(() -> fail("Order not found."));
  }

  private JsonObject fields(String... keys) {
    JsonObject o = new JsonObject();
    for (String k : keys) o.addProperty(k, p(k));
    for (String k : keys) if (o.get(k).getAsString().trim().isEmpty()) throw fail("All fields are required.");
    return o;
  }

  private String p(String key) {
    String v = q.get(key);
    if (v == null) throw new Reply(400, m("status", 0, "message", key + " is required"));
    return v;
  }

  private int n(String key) {
    try {
      return Integer.parseInt(p(key).trim());
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  private static int num(JsonObject o, String key) {
    try {
      return Integer.parseInt(o.get(key).getAsString().trim());
    } catch (RuntimeException e) {
      return -1;
    }
  }

  private static Map<String, String> json(byte[] in) {
    Map<String, String> r = new HashMap<>();
    String s = new String(in, UTF_8).trim();
    if (s.isEmpty()) return r;
    try {
      for (var e : JsonParser.parseString(s).getAsJsonObject().entrySet()) {
        JsonElement v = e.getValue();
        if (!v.isJsonNull()) r.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
      }
    } catch (RuntimeException e) {
      throw new Reply(400, m("status", 0, "message", "Body is not a JSON object"));
    }
    return r;
  }

  private Map<String, String> multipart(byte[] in, String type) {
    Map<String, String> r = new HashMap<>();
    parts.clear();
    String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
    for (String part : new String(in, ISO_8859_1).split(Pattern.quote(boundary))) {
      int head = part.indexOf("\r\n\r\n");
      Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
      if (!name.find()) continue;
      String v = part.substring(head + 4);
      if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
      parts.put(name.group(1), v.getBytes(ISO_8859_1));
      r.put(name.group(1), new String(v.getBytes(ISO_8859_1), UTF_8));
    }
    return r;
  }

  private static Map<String, Object> ok(String message, Object data) {
    return m("status", 1, "message", message, "data", data);
  }

  private static Map<String, Object> msg(String message) {
    return ok(message, m("message", message));
  }

  private static Reply fail(String message) {
    return new Reply(200, m("status", 0, "message", message, "data", m("message", message)));
  }

  private static Reply unauthenticated() {
    return new Reply(401, m("status", 9, "message", "Unauthenticated."));
  }

  private static String f(double money) {
    return String.format(Locale.US, "%.2f", money);
  }

  private static Map<String, Object> m(Object... kv) {
    Map<String, Object> r = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
    return r;
  }
}
