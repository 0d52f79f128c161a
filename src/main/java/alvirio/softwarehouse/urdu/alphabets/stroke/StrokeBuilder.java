/*
 * Turns a letter's outline into sampled points appended to the shared MainActivity.points list,
 * with one call per segment. Lines are sampled every 15 px along their longer axis, and circle
 * arcs at an angle chosen by circleSize. Each point carries its stroke number and a type. The
 * first point of each line segment added to a non-empty list is typed HIDDEN instead. The
 * constructor swaps in an empty list, and count tallies the segments added after that.
 */
package alvirio.softwarehouse.urdu.alphabets.stroke;

import android.util.Log;

import alvirio.softwarehouse.urdu.alphabets.MainActivity;
import alvirio.softwarehouse.urdu.alphabets.model.StrokePoint;

import java.util.ArrayList;

public class StrokeBuilder {

    /**
     * Incremented once per add call, even when a line yields no points. A circle whose start and
     * end distances differ is not counted.
     */
    public int count = 0;

    // Constructor
    public StrokeBuilder() {
        // Replaces the shared list rather than clearing it, so points from any earlier builder are
        // dropped.
        MainActivity.points = new ArrayList<StrokePoint>();
    }

    public int getCount() {
        return count;
    }

    /**
     * Keeps x fixed and samples y from start_y up to end_y inclusive in 15 px steps. For example,
     * 100 to 140 adds y = 100, 115 and 130, so the end is reached only when the span is a multiple
     * of 15. A start_y above end_y adds nothing.
     */
    public void addVerticalLineDown(int stroke, String type, int start_x, int start_y, int end_y) {
        count += 1;

        for (int y = start_y; y <= end_y; y += 15) {
            StrokePoint point = new StrokePoint();
            point.setX(start_x);
            point.setY(y);
            point.setStroke(stroke);

            // The first point of a segment that follows an earlier one is hidden
            if (y == start_y && MainActivity.points.size() != 0) {
                point.setType("HIDDEN");
            }else{
                point.setType(type);
            }

            MainActivity.points.add(point);
        }
    }

    public void addDiagonalLineDownRight(int stroke, String type, int x_start, int y_start, int x_end, int y_end) {
        count++;

        int h_length = x_end - x_start;
        int v_length = y_end - y_start;

        int x_step = 15;
        int y_step = 15;
        int divider;

        // Steps along the longer axis by 15 px and scales the other step to match. For example,
        // from (100,100) to (160,130): h = 60 and v = 30, so divider = 4 and y_step = 30 / 4 = 7.
        // The points run x = 100..160 and y = 100..128. A longer axis under 15 px gives divider 0
        // and the start point alone, as a straight line under 15 px does.
        if (h_length > v_length) {
            divider = h_length / x_step;
            y_step = divider == 0 ? 0 : v_length/divider;
        } else if (v_length > h_length) {
            divider = v_length / y_step;
            x_step = divider == 0 ? 0 : h_length/divider;
        } else {
            //h_length == v_length:
            divider = h_length / x_step;
        }

        // Loops divider + 1 times, so the start is always included. With equal spans, both steps
        // stay at 15: from (0,0) to (50,50), divider is 3 and the last point is (45,45).
        for (int i = 0; i <= divider; i++) {
            StrokePoint point = new StrokePoint();
            point.setX(x_start);
            point.setY(y_start);
            point.setStroke(stroke);

            // As with straight lines, the first point of every segment after the first is of type
            // HIDDEN.
            if ( (i == 0) && (MainActivity.points.size() != 0)) {
                point.setType("HIDDEN");
            }else{
                point.setType(type);
            }

            MainActivity.points.add(point);

            x_start = x_start + x_step;
            y_start = y_start + y_step;
        }
    }

    /**
     * Samples an arc around (cntrX, cntrY) only when the start and end lie at exactly the same
     * distance from it. Otherwise it logs both distances and adds nothing.
     */
    public void addCircle(int stroke, String type, String circleSize, int x_start, int y_start, int x_end, int y_end, boolean clockwise, double cntrX, double cntrY) {
        int x = 0, y = 0;

        double s_r, e_r;

        // Distance of the start point from the centre
        s_r = Math.sqrt( ((x_start - cntrX) * (x_start - cntrX)) + ((y_start - cntrY) * (y_start - cntrY)));
        // Distance of the end point from the centre
        e_r = Math.sqrt( ((x_end - cntrX) * (x_end - cntrX)) + ((y_end - cntrY) * (y_end - cntrY)));


        if (s_r == e_r){
            double radius = s_r;

            count += 1;

            // Number of steps around the whole circle
            int steps;
            // Inferred from circleSize: SMALL, MEDIUM, BIG or any other
            double degreesPerStep;
            // These are substring checks tested in this order. They give 12, 72, 36 or 24 steps
            // per turn, and each count divides 360 exactly, so the integer 360/steps below equals
            // degreesPerStep.
            if (circleSize.contains("SMALL")){
                degreesPerStep = 30;
            } else if (circleSize.contains("BIG")){
                degreesPerStep = 5;
            } else if (circleSize.contains("MEDIUM")) {
                degreesPerStep = 10;
            } else {
                degreesPerStep = 15;
            }
            steps = (int) (360/degreesPerStep);

            // x is measured by sine and y by cosine, matching the formulas that place the points,
            // and negative results are moved into 0 to 360. For example, centre (100,100) and
            // start (100,150) give 0°. With SMALL and clockwise false, the first point is at 30°:
            // x = 125 and y = (int) 143.3 = 143.
            double deg = Math.toDegrees(Math.atan2(x_start - cntrX, y_start - cntrY));
            if (deg < 0) {
                deg += 360;
            }

            x = 0;
            y = 0;

            // The first point placed is one step past the start. The loop stops once the previous
            // point landed exactly on the end, or after steps + 1 points.
            for(int i=0; i<= steps; i++){
                // Tests the previous point, so the end point itself is added before the loop
                // stops. Coordinates are truncated to int, so if the end is never hit exactly, the
                // loop adds all steps + 1 points; for SMALL that is 13 points, one step past a
                // full turn. The initial 0,0 makes an end at (0,0) stop the loop before any point
                // is added.
                if (x == x_end && y == y_end){
                    break;
                }
                // When clockwise is false the angle rises; when it is true the angle falls. Either
                // way it wraps back into 0 to 360.
                if (!clockwise){
                    deg += 360/steps;
                    if (deg > 360){
                        deg -= 360;
                    }

                    x =  (int) (cntrX + radius*(Math.sin(Math.toRadians(deg))));
                    y =  (int) (cntrY + radius*(Math.cos(Math.toRadians(deg))));
                }else{
                    deg -= 360/steps;
                    if (deg < 0){
                        deg += 360;
                    }

                    x =  (int) (cntrX + radius*(Math.sin(Math.toRadians(deg))));
                    y =  (int) (cntrY + radius*(Math.cos(Math.toRadians(deg))));
                }
                StrokePoint point = new StrokePoint();
                point.setX(x);
                point.setY(y);
                point.setStroke(stroke);
                // Circle points are never of type HIDDEN.
                point.setType(type);
                MainActivity.points.add(point);
            }

        } else{
            Log.d("Circle", "Error: Wrong Start/End points: " + s_r + " vs " + e_r);
        }
    }

    /**
     * Steps y down by 15 while it stays at or above end_y. A start_y below end_y adds nothing.
     */
    public void addVerticalLineUp(int stroke, String type, int start_x, int start_y, int end_y) {
        count += 1;

        for (int y = start_y; y >= end_y; y -= 15) {
            StrokePoint point = new StrokePoint();
            point.setX(start_x);
            point.setY(y);
            point.setStroke(stroke);

            if (y == start_y && MainActivity.points.size() != 0) {
                point.setType("HIDDEN");
            }else{
                point.setType(type);
            }

            MainActivity.points.add(point);
        }
    }

    /**
     * h_length is the leftward span and v_length the downward span. Each step lowers x and raises
     * y, and the steps are scaled as in addDiagonalLineDownRight.
     */
    public void addDiagonalLineDownLeft(int stroke, String type, int x_start, int y_start, int x_end, int y_end) {
        count++;


        int h_length = x_start - x_end;
        int v_length = y_end - y_start;

        int x_step = 15;
        int y_step = 15;
        int divider;

        if (h_length > v_length) {
            divider = h_length / x_step;
            y_step = divider == 0 ? 0 : v_length/divider;
        } else if (v_length > h_length) {
            divider = v_length / y_step;
            x_step = divider == 0 ? 0 : h_length/divider;
        } else {
            //h_length == v_length:
            divider = h_length / x_step;
        }
        for (int i = 0; i <= divider; i++) {
            StrokePoint point = new StrokePoint();
            point.setX(x_start);
            point.setY(y_start);
            point.setStroke(stroke);

            if ( (i == 0) && (MainActivity.points.size() != 0)){
                point.setType("HIDDEN");
            }else{
                point.setType(type);
            }

            MainActivity.points.add(point);

            x_start = x_start - x_step;
            y_start = y_start + y_step;
        }
    }

    /**
     * Takes start_y before the x range. x falls from start_x in 15 px steps while it stays at or
     * above end_x.
     */
    public void addHorizontalLineLeft(int stroke, String type, int start_y, int start_x, int end_x) {
        count += 1;

        for (int x = start_x; x >= end_x; x -= 15) {
            StrokePoint point = new StrokePoint();
            point.setX(x);
            point.setY(start_y);
            point.setStroke(stroke);

            if (x == start_x && MainActivity.points.size() != 0) {
                point.setType("HIDDEN");
            }else{
                point.setType(type);
            }

            MainActivity.points.add(point);
        }
    }

    /**
     * v_length is start_y minus end_y, so both spans are positive for a segment that moves right
     * and up.
     */
    public void addDiagonalLineUpRight(int stroke, String type, int start_x, int start_y, int end_x, int end_y) {
        count++;

        int h_length = end_x - start_x;
        int v_length = start_y - end_y;

        int x_step = 15;
        int y_step = 15;
        int divider;

        if (h_length > v_length) {
            divider = h_length / x_step;
            y_step = divider == 0 ? 0 : v_length/divider;
        } else if (v_length > h_length) {
            divider = v_length / y_step;
            x_step = divider == 0 ? 0 : h_length/divider;
        } else {
            //h_length == v_length:
            divider = h_length / x_step;
        }

        for (int i = 0; i <= divider; i++) {
            StrokePoint point = new StrokePoint();
            point.setX(start_x);
            point.setY(start_y);
            point.setStroke(stroke);

            if ( (i == 0) && (MainActivity.points.size() != 0)){
                point.setType("HIDDEN");
            }else{
                point.setType(type);
            }

            MainActivity.points.add(point);

            start_x = start_x + x_step;
            start_y = start_y - y_step;
        }
    }

    /**
     * x rises from start_x to end_x inclusive; for example, 10 to 40 adds 10, 25 and 40.
     */
    public void addHorizontalLineRight(int stroke, String type, int start_y, int start_x, int end_x) {
        count += 1;

        for (int x = start_x; x <= end_x; x += 15) {
            StrokePoint point = new StrokePoint();
            point.setX(x);
            point.setY(start_y);
            point.setStroke(stroke);

            if (x == start_x && MainActivity.points.size() != 0) {
                point.setType("HIDDEN");
            }else{
                point.setType(type);
            }

            MainActivity.points.add(point);
        }
    }

    /**
     * h_length is start_x minus end_x and v_length is end_y minus start_y. Each step lowers x and
     * raises y, so the points run the same way as in addDiagonalLineDownLeft.
     */
    public void addDiagonalLineUpLeft(int stroke, String type, int start_x, int start_y, int end_x, int end_y) {
        count++;

        int h_length = start_x - end_x;
        int v_length = end_y - start_y;

        int x_step = 15;
        int y_step = 15;
        int divider;

        if (h_length > v_length) {
            divider = h_length / x_step;
            y_step = divider == 0 ? 0 : v_length/divider;
        } else if (v_length > h_length) {
            divider = v_length / y_step;
            x_step = divider == 0 ? 0 : h_length/divider;
        } else {
            //h_length == v_length:
            divider = h_length / x_step;
        }

        for (int i = 0; i <= divider; i++) {
            StrokePoint point = new StrokePoint();
            point.setX(start_x);
            point.setY(start_y);
            point.setStroke(stroke);

            if ( (i == 0) && (MainActivity.points.size() != 0)){
                point.setType("HIDDEN");
            }else{
                point.setType(type);
            }

            MainActivity.points.add(point);

            start_x = start_x - x_step;
            start_y = start_y + y_step;
        }
    }
}
