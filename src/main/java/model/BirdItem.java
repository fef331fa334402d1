/*
 * Plain data for one bird entry: image, price, id and texts are fixed at construction, and owned
 * is the only field that can change.
 */
package model;

/**
 * A bird of the bird shop.
 */
public class BirdItem {
    public final int imageRes;
    public final int price;
    public boolean owned;
    public final String id;
    public final String displayName;
    public final String description;

    public BirdItem(int imageRes, int price, boolean owned, String id, String displayName, String description) {
        this.imageRes = imageRes;
        this.price = price;
        this.owned = owned;
        this.id = id;
        this.displayName = displayName;
        this.description = description;
    }
}
