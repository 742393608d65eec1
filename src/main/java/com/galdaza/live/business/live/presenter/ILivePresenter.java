/*
 * Declares the live-room presenter contract on top of IRoom: speaking, muting and role, voice
 * effects, background-music playback and volumes, ear monitoring, live-state lookup, and sharing,
 * reporting or collecting a room.
 */
package com.galdaza.live.business.live.presenter;

import com.galdaza.im.business.IRoom;
import com.galdaza.live.business.live.LiveState;

public interface ILivePresenter extends IRoom {
    void openSpeak(boolean open);

    void mute(boolean mute);

    void changeRole(int role);

    void setVoiceChange(int voiceChange);

    void startPlayBGM(int musicId, String musicPath);

    void stopPlayBGM();

    /**
     * The position argument is in milliseconds and targets the track given by musicId.
     */
    void seekMusicToPosInMS(int musicId, int pointsMS);

    void changeMusicStatus(int musicId);

    void setVoiceCaptureVolume(int volume);

    void setAllMusicVolume(int volume);

    void enableVoiceEarMonitor(boolean enable);

    LiveState getLiveState();

    void shareRoom();

    void ReportRoom(String roomId);

    void collectRoom(String roomId, int collected);

    void release();
}
