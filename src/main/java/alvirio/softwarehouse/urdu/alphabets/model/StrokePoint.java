/*
 * A plain mutable point: each field is read and written only through its own getter and setter,
 * with no checks, so any int, and any string including null for the type, is stored exactly as
 * given.
 */
package alvirio.softwarehouse.urdu.alphabets.model;

/**
 * Plain holder for one guide point that StrokeBuilder places: its x and y, the stroke number and
 * the point type; fields start at 0 and an empty type.
 */
public class StrokePoint {

    private int x = 0;
    private int y = 0;
    private int stroke = 0;
    /**
     * Stays empty until setType is called; the tests pass type names such as "PRIMARY" through
     * StrokeBuilder.
     */
    private String type = "";

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public String getType() {
        return type;
    }
}
