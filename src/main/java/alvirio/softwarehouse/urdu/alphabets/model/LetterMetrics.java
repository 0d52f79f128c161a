package alvirio.softwarehouse.urdu.alphabets.model;

/**
 * Plain holder of a size and a count; every field reads zero until set.
 */
public class LetterMetrics {

    private float width = 0;
    private float height = 0;
    private int count = 0;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getCount() {
        return count;
    }

}
