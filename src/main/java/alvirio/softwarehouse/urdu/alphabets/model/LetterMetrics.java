package alvirio.softwarehouse.urdu.alphabets.model;

/**
 * Plain holder of one traced point: its x and y on the pad and its stroke number; every field
 * reads zero until set.
 */
public class LetterMetrics {

    private float x = 0;
    private float y = 0;
    private int stroke = 0;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getStroke() {
        return stroke;
    }

}
