/*
 * Plain data for one scene entry; key names the scene and bought is its only mutable field.
 */
package model;

/**
 * A scene of the scene shop.
 */
public class ShopItem {
    public final int imageResId;
    public final int price;
    public boolean bought;
    public final String key;
    public final String name;

    public ShopItem(int imageResId, int price, boolean bought, String key, String name) {
        this.imageResId = imageResId;
        this.price = price;
        this.bought = bought;
        this.key = key;
        this.name = name;
    }
}
