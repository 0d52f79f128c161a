package alvirio.softwarehouse.urdu.alphabets.util;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Runs doInBackground on a new thread, then onPostExecute on the activity's UI thread, once per
 * start call.
 */
public abstract class BackgroundTask {

    private final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    // Here we will execute the code that has to be run on the background.
    public abstract void doInBackground();

    // This is the code that will be executed after doInBackground finishes execution.
    public abstract void onPostExecute();

    private void runInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                doInBackground();
                // Posted only after doInBackground returns, so onPostExecute sees its results; if
                // doInBackground throws, onPostExecute never runs.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute();
                    }
                });
            }
        }).start();
    }

    // Reads the whole stream into one string, dropping line breaks.
    protected String readStream(InputStream is) {

        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            // Uses the platform default charset to decode the bytes.
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // An IOException is only logged, so the caller gets whatever text was read before it,
            // possibly an empty string.
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the given stream.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    //public method to start background task
    public void start(){
        runInBackground();
    }



}
