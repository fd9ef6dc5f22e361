package com.evrimex.smartmedicinebox.ui.personal.info;

/**
 * Body of smb-sys/user/update: the user id, the nickname, the Qiniu key of a new avatar and
 * the avatar frame code.
 */
public class UpdateReq {

    private String id;
    private String nickname;
    private String fileID;
    private Integer frameType;

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setFrameType(Integer frameType) {
        this.frameType = frameType;
    }
}
