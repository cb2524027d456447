/*
 * A picture sent from the phone (POST /api/upload, kind 3): decoded from the stream, stored as a
 * JPEG in the photo folder and added to the wallpaper sources. Returns the file's name, or null
 * when the stream is not a picture.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.kids.AerialSourceDefaults;
import app.kids.MediaType;
import app.kids.ScanRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.functions.Function2;

public final class SuspendTask implements Function2<Object, Object, Object> {
    public final InputStream stream;
    public final int kind;

    public SuspendTask(InputStream stream, Object continuation, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        if (bitmap == null) {
            return null;
        }
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        File file = new File(AerialSourceDefaults.photoDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Could not write " + file.getName());
            }
        } catch (IOException e) {
            file.delete();
            throw new RuntimeException(e);
        }
        ArrayList<ScanRequest> items = new ArrayList<>(AerialSourceDefaults.getItems());
        items.add(new ScanRequest("photo:" + name, MediaType.Photo, name, null));
        AerialSourceDefaults.items.setValue(items);
        AerialSourceDefaults.saveItems();
        return file.getName();
    }
}
