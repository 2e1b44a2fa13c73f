/*
 * Abstract base for RTC engine implementations that keeps the user id, local video and remote mute
 * flags, and a recording option. It serves the two mute flags to IBaseRtcEngine callers.
 * Subclasses supply getLogFilePath and the remaining interface methods.
 */
package com.misano.core.manager.zego;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRtcEngine implements IBaseRtcEngine {

    protected long uid;
    protected boolean isLocalVideoMute, isRemoteMute;

    @Override
    public boolean isLocalVideoMute() {
        return isLocalVideoMute;
    }

    @Override
    public boolean isRemoteMute() {
        return isRemoteMute;
    }

    protected boolean needRecord;
    /**
     * Public and mutable, so any holder of the engine can edit this list directly.
     */
    public List<Integer> speakQueueMembersPosition = new ArrayList<>();

    public abstract String getLogFilePath();

}
