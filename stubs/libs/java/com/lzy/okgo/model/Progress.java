// Stand-in for OkGo's Progress (com.lzy.okgo.model): the state of a transfer (sizes, fraction, speed,
// status, the request, extras). Upload records (UploadManager) store it with its request.
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Progress implements Serializable {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second. */
    public long speed;
    public int status = NONE;
    public long date = System.currentTimeMillis();
    public transient Request<?, ? extends Request> request;
    public Serializable extra1;
    public Serializable extra2;
    public Serializable extra3;
    public transient Throwable exception;

    private transient long lastTime;
    private transient long lastSize;

    /**
     * Takes the bytes sent so far; works out fraction and speed. Returns true when listeners are to
     * hear of it: at most every 100 ms, and when all is sent.
     */
    public boolean update(long current, long total) {
        long now = System.currentTimeMillis();
        if (lastTime == 0 || current < lastSize) {
            lastTime = now;
            lastSize = current;
        }
        currentSize = current;
        totalSize = total;
        fraction = total > 0 ? (float) current / total : 0;
        long elapsed = now - lastTime;
        boolean done = total > 0 && current >= total;
        if (elapsed < 100 && !done) {
            return false;
        }
        if (elapsed > 0) {
            speed = (current - lastSize) * 1000 / elapsed;
        }
        lastTime = now;
        lastSize = current;
        return true;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(request);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        request = (Request<?, ? extends Request>) in.readObject();
    }

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction
                + ", currentSize=" + currentSize + ", totalSize=" + totalSize + ", speed=" + speed + "}";
    }
}
