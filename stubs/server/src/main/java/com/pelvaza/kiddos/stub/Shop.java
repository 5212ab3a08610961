package com.pelvaza.kiddos.stub;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The stub server's state, read by Gson from /shop.json; field names are the file's keys. */
class Shop {
  JsonObject settings;
  List<Tax> taxes;
  List<Category> categories;
  List<Product> products;
  List<User> users;
  /** Countries, their states as subs and the states' cities as theirs. */
  List<Category> countries;
  List<Payment> payments;
  List<Order> guest_orders = new ArrayList<>();

  Product product(int id) {
    return products.stream().filter(p -> p.id == id).findFirst().orElse(null);
  }

  String cover(Product p) {
    return p.images.isEmpty() ? "" : p.images.get(0);
  }

  int mainOf(int sub) {
    return categories.stream().filter(c -> c.subs.stream().anyMatch(s -> s.id == sub)).mapToInt(c -> c.id)
        .findFirst().orElse(-1);
  }

  static class Tax {
    String name;
    int rate;

    double of(double sub) {
      return Math.round(sub * rate) / 100.0;
    }
  }

  static class Category {
    int id;
    String name, image;
    List<Category> subs;
  }

  static class Product {
    int id, sub;
    boolean bestseller;
    String name, description, tag_api, retuen_text;
    List<Description> other;
    List<String> images;
    List<Group> groups;
    List<Variant> variants;
    List<Review> reviews = new ArrayList<>();
    Set<Integer> notify = new HashSet<>();
  }

  static class Description {
    String title, description;
  }

  static class Group {
    String name;
    List<String> value;
  }

  static class Variant {
    int id, stock;
    String name;
    double price, original;
  }

  static class Review {
    int user_id;
    double rating;
    String title, sub_title, review, user_name, user_image;
  }

  static class User {
    int id;
    String first_name, last_name, email, password, mobile, image;
    List<Order> orders;
    List<Address> addresses;
    List<Item> cart = new ArrayList<>();
    Set<Integer> wishlist = new HashSet<>();
  }

  static class Order {
    int id, reward_points;
    String number, date, status, payment;
    List<Item> items;

    double subTotal() {
      return items.stream().mapToDouble(i -> i.price * i.qty).sum();
    }
  }

  /** A line of a cart or of an order; price and returned are read for orders only. */
  static class Item {
    int id, product_id, variant_id, qty;
    double price;
    boolean returned;

    Item() {}

    Item(int id, int productId, int variantId, int qty) {
      this.id = id;
      this.product_id = productId;
      this.variant_id = variantId;
      this.qty = qty;
    }
  }

  static class Payment {
    String name, name_string, detail, image;
  }

  static class Address {
    int id;
    String title, address, city, state_name, country_name, postcode;
  }
}
