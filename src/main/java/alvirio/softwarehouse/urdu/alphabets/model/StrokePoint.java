package alvirio.softwarehouse.urdu.alphabets.model;

/**
 * Plain holder for one guide point that StrokeBuilder places: index is x, score is y, stars is the
 * stroke number and title the point type; fields start at 0 and an empty title.
 */
public class StrokePoint {

    private int index = 0;
    private int score = 0;
    private int stars = 0;
    private String title = "";

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getTitle() {
        return title;
    }
}
