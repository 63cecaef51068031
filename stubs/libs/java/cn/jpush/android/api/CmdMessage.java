// Stand-in for JPush's CmdMessage (cn.jpush.android.api): the result of a command to the push service.
package cn.jpush.android.api;

import java.io.Serializable;

public class CmdMessage implements Serializable {

    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
