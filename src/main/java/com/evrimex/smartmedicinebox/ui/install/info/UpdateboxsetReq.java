package com.evrimex.smartmedicinebox.ui.install.info;

/**
 * Body of updateboxset: lights (1 on), voice volume, silent mode (1 on) and the silent
 * time span of a box, named as Medicinebox names them.
 */
public class UpdateboxsetReq {

    private String medicineboxSN;
    private int turnOnLights;
    private int voiceVolume;
    private int silentStatus;
    private String silentStartTime;
    private String silentEndTime;

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setTurnOnLights(int turnOnLights) {
        this.turnOnLights = turnOnLights;
    }

    public void setVoiceVolume(int voiceVolume) {
        this.voiceVolume = voiceVolume;
    }

    public void setSilentStatus(int silentStatus) {
        this.silentStatus = silentStatus;
    }

    public void setSilentStartTime(String silentStartTime) {
        this.silentStartTime = silentStartTime;
    }

    public void setSilentEndTime(String silentEndTime) {
        this.silentEndTime = silentEndTime;
    }
}
