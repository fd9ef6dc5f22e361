package com.evrimex.smartmedicinebox.ui.drug;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoReq;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;

/** A logged-in user's boxes and drugs, made through the app's own API on the server stand-in, and pictures. */
public final class Drugs {
    private Drugs() {
    }

    /** Logs in as phone and binds a box of that serial number and name (the user is its admin). */
    public static void box(String phone, String sn, String name) {
        Sessions.login(phone);
        UpdateboxReq req = new UpdateboxReq();
        req.setMedicineboxSN(sn);
        req.setName(name);
        AppLike.getTaskWrapperApi().addbox(req).toBlocking().first();
    }

    /** Saves a drug to the box as the add screen does; returns the id the server gave it. */
    public static String drug(String sn, String name, String expireDate) {
        MedicineInfoReq req = new MedicineInfoReq();
        req.setMedicineboxSN(sn);
        req.setName(name);
        req.setExpireDate(expireDate);
        return save(req);
    }

    public static String save(MedicineInfoReq req) {
        AppLike.getTaskWrapperApi().medicineInfo(req).toBlocking().first();
        return find(req.getMedicineboxSN(), req.getName()).id;
    }

    /** The drug of that name in the box, as the server keeps it, or null. */
    public static State.Drug find(String sn, String name) {
        for (State.Drug d : TestAppLike.server.state().drugs.values()) {
            if (d.boxSn.equals(sn) && name.equals(d.name)) {
                return d;
            }
        }
        return null;
    }

    /** Lets the screens and the server work until the condition holds (a few seconds at most). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            Screens.idle();
        }
    }

    /** A small PNG picture of one colour. */
    public static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 80; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A picture already uploaded to the server, under that key. */
    public static String stored(String key) throws IOException {
        State.StoredFile f = new State.StoredFile();
        f.key = key;
        f.name = key + ".png";
        f.bytes = png(key.hashCode());
        TestAppLike.server.state().files.put(key, f);
        return key;
    }

    /** A picture on the phone, as the system picker hands it back. */
    public static Uri picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Files.write(file.toPath(), png(name.hashCode()));
        return Uri.fromFile(file);
    }

    /** Picks these pictures in the system picker that the screen started for its request. */
    public static void pick(Activity screen, Uri... pictures) {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent answer = new Intent().setData(pictures[0]);
        ClipData clip = ClipData.newRawUri("", pictures[0]);
        for (int i = 1; i < pictures.length; i++) {
            clip.addItem(new ClipData.Item(pictures[i]));
        }
        answer.setClipData(clip);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /** The names of the box's drugs that the server keeps. */
    public static List<String> names(String sn) {
        List<String> names = new ArrayList<>();
        for (State.Drug d : TestAppLike.server.state().drugs.values()) {
            if (d.boxSn.equals(sn)) {
                names.add(d.name);
            }
        }
        return names;
    }
}
