/*
 * Shows the module's photo frames in a grid, and a tap on one starts the camera app, which writes
 * its photo into a new file shared through a FileProvider uri. When the camera returns, the chosen
 * frame is drawn over the photo, the result is saved as a new JPEG, the raw capture is deleted and
 * the review screen opens with the framed file's path. The chosen frame and the capture path are
 * the state carried across the camera round trip. Both are kept in the instance state, because the
 * fragment may be recreated while the camera app is in front. onCreateView has to run before
 * onActivityCreated, which sets the grid's adapter.
 */
package com.caldara.tapwrench.photobooth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.caldara.tapwrench.R;
import com.caldara.tapwrench.configs.PhotoBoothConfig;
import com.caldara.tapwrench.shared.Constants;
import com.caldara.tapwrench.shared.TWBaseFragment;
import com.caldara.tapwrench.util.SquareImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Photo booth: the user picks one of the module's frames, takes a photo with the camera, and the
 * photo is framed, saved and shown in PhotoBoothReviewActivity.
 */
public class PhotoBoothFrameSelectionFragment extends TWBaseFragment implements AdapterView.OnItemClickListener {
    private static final String TAG = "PhotoBoothFrames";
    /**
     * Marks the camera's result in onActivityResult; any other request code is passed on to the
     * superclass.
     */
    private static final int TAKE_PHOTO_REQUEST = 4101;
    private static final String ARG_CAPTURED_PHOTO_PATH = "arg.PhotoBooth.CapturedPhotoPath";

    /**
     * Set in onActivityCreated, either as the module config itself or as a PhotoBoothConfig
     * wrapped around its raw config.
     */
    private PhotoBoothConfig mConfig;
    /**
     * Frames in the order the config lists them; a grid position is an index into this list.
     */
    private ArrayList<PhotoFrame> mFrames;
    /**
     * Set on a tap and read again when the camera returns; null until a frame is chosen.
     */
    private PhotoFrame mSelectedFrame;
    /**
     * Where the camera is told to write; set just before the camera starts and cleared once the
     * framed copy is saved.
     */
    private String mCapturedPhotoPath;
    private GridView mFramesGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring these lets onActivityResult finish the job even when the fragment was rebuilt
        // while the camera was open.
        if (savedInstanceState != null) {
            mSelectedFrame = savedInstanceState.getParcelable(Constants.ARG_SELECTED_PHOTO_FRAME);
            mCapturedPhotoPath = savedInstanceState.getString(ARG_CAPTURED_PHOTO_PATH);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_booth_frame_selection, container, false);
        mFramesGrid = view.findViewById(R.id.photo_booth_frames_grid);
        // The adapter is not set here; onActivityCreated sets it once the frames are known.
        mFramesGrid.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A config that already is a PhotoBoothConfig is used as is; any other one is wrapped
        // around its raw config.
        if (mModuleConfig instanceof PhotoBoothConfig) {
            mConfig = (PhotoBoothConfig) mModuleConfig;
        } else {
            mConfig = new PhotoBoothConfig(mModuleConfig.config);
        }

        // Rebuilt each time onActivityCreated runs, so the list always matches the current config.
        mFrames = new ArrayList<>();
        for (String frameName : mConfig.getFrames()) {
            mFrames.add(new PhotoFrame(frameName));
        }

        mFramesGrid.setAdapter(new FramesAdapter(getActivity()));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Either value may be null, for example before any frame was tapped.
        outState.putParcelable(Constants.ARG_SELECTED_PHOTO_FRAME, mSelectedFrame);
        outState.putString(ARG_CAPTURED_PHOTO_PATH, mCapturedPhotoPath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes mFrames directly, since the adapter shows that same list in
        // the same order.
        mSelectedFrame = mFrames.get(position);
        takePhoto();
    }

    /**
     * Builds a unique path for a new JPEG in the app's own external Pictures folder. When
     * getExternalFilesDir returns null (no external storage), it uses a Pictures folder under the
     * internal files dir instead. The name is the prefix, then a timestamp in the form
     * yyyyMMdd_HHmmss_SSS, then ".jpg". The millisecond part keeps two calls made in the same
     * second apart.
     */
    private File newPhotoFile(String prefix) {
        Context context = getActivity();
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!directory.exists()) {
            // Creates any missing parent folders too; the boolean result is not checked.
            directory.mkdirs();
        }
        // Locale.US keeps the digits in the file name ASCII, whatever the device's locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(directory, String.format(Locale.US, "%s_%s.jpg", prefix, timeStamp));
    }

    private void takePhoto() {
        Context context = getActivity();
        File photoFile = newPhotoFile("PhotoBooth_capture");
        // Recorded before the camera starts, because the camera's result carries no path and
        // onActivityResult reads this field to find the file.
        mCapturedPhotoPath = photoFile.getAbsolutePath();

        // The authority string has to match the provider's declared authority, and the file has to
        // lie under one of its configured paths, or getUriForFile throws.
        Uri photoUri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".caldara.app.provider",
                photoFile);

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The grant flags let the camera app write into the content uri given as EXTRA_OUTPUT.
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivityForResult(cameraIntent, TAKE_PHOTO_REQUEST);
        } catch (ActivityNotFoundException e) {
            mActionsHandler.showToastWithMessage("No camera is available to take a photo.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != TAKE_PHOTO_REQUEST) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // A cancelled capture, or state that was lost, ends the flow without a message.
        if (resultCode != Activity.RESULT_OK || mSelectedFrame == null || mCapturedPhotoPath == null) {
            return;
        }

        // Null here covers both a photo that cannot be decoded and a framed copy that cannot be
        // written.
        String framedPhotoPath = framePhoto();
        if (framedPhotoPath == null) {
            mActionsHandler.showToastWithMessage("Sorry, the photo could not be saved. Please try again.");
            return;
        }

        startActivity(PhotoBoothReviewActivity.startingIntentWithExtras(mConfig, framedPhotoPath, getActivity()));
    }

    // Draws the selected frame over the captured photo and saves the result; returns its path.
    private String framePhoto() {
        // Decodes the full-size capture; null when the file is missing or is not a readable image.
        Bitmap photo = BitmapFactory.decodeFile(mCapturedPhotoPath);
        if (photo == null) {
            Log.e(TAG, "No photo at " + mCapturedPhotoPath);
            return null;
        }

        int width = photo.getWidth();
        int height = photo.getHeight();
        // The result has the photo's own size at 4 bytes per pixel, so a 4000x3000 photo needs
        // 48,000,000 bytes.
        Bitmap framed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(photo, 0, 0, paint);
        Bitmap frameImage = mSelectedFrame.getImage(getActivity());
        // A null source rect takes the whole frame image and stretches it over the whole photo,
        // whatever its aspect ratio; it is drawn second, so it sits on top.
        canvas.drawBitmap(frameImage, null, new Rect(0, 0, width, height), paint);
        // Frees the decoded photo's pixels as soon as they have been copied into the framed
        // bitmap.
        photo.recycle();

        File framedFile = newPhotoFile("PhotoBooth");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(framedFile);
            // JPEG quality 90; JPEG keeps no alpha, so the framed image is stored opaque.
            framed.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "Saving the framed photo failed", e);
            // On this path the raw capture and mCapturedPhotoPath are left as they are; the
            // finally block still closes the stream.
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }

        // The unframed capture is no longer needed.
        new File(mCapturedPhotoPath).delete();
        // Cleared so that a later camera result without a new capture stops at the null check in
        // onActivityResult.
        mCapturedPhotoPath = null;

        return framedFile.getAbsolutePath();
    }

    /**
     * Feeds the grid straight from the outer fragment's mFrames, so it has to be created after
     * that list is built.
     */
    private class FramesAdapter extends BaseAdapter {
        private final Context mContext;

        FramesAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return mFrames.size();
        }

        @Override
        public Object getItem(int position) {
            return mFrames.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id; frames have no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled view; the cast holds because this adapter only ever hands the grid
            // ImageViews.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                // Scale type and bounds are set only when a view is first made, since a recycled
                // view keeps them.
                imageView = new SquareImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setAdjustViewBounds(true);
            }

            PhotoFrame frame = mFrames.get(position);
            // The thumbnail is fetched again on every bind, including binds of recycled views.
            imageView.setImageBitmap(frame.getThumbnail(mContext));
            // The frame's image name serves as the accessibility label.
            imageView.setContentDescription(frame.getImageName());
            return imageView;
        }
    }
}
