/*
 * Lets an activity get an image from the camera or gallery and crop it; results arrive in that
 * activity's onActivityResult under the request codes passed in. The show*PickOptions methods
 * prepare output file URIs, store the camera one as pendingUri, return both, and open a dialog
 * whose items launch captureFromCamera, pickFromGallery or a remove-image callback. cropImage
 * later sends an image to CropperActivity with a fresh output file that also becomes pendingUri.
 * Temporary files go to the external cache, internal cache or private files directory, depending
 * on storage state.
 */
package com.talronia.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextThemeWrapper;

import com.talronia.passenger.R;
import com.talronia.ui.common.CropperActivity;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity;
import com.talronia.ui.passenger.signup.SignupActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    /**
     * The activity that this ImagePicker launches from and that receives its results.
     */
    private AppCompatActivity activity;
    /**
     * This is the output location the activity reads back through getPendingUri; each
     * show*PickOptions call and each cropImage call replaces it.
     */
    private Uri pendingUri;
    /**
     * Set only by showProfilePickOptions, and used when its remove item is chosen.
     */
    private ProfilePassengerActivity.ClearImageCallback profileListener;
    private SignupActivity.ProfileImageResetCallback signupListener;
    /**
     * The fixed camera file name; newCameraFileName prefixes it with time digits to name crop
     * outputs.
     */
    private String cameraFileName = "userprofile_camera.jpeg";
    private String galleryFileName = "userprofile_gallery.jpeg";

    public ImagePicker(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a file URI for the cache file, or null when no file could be made.
     */
    private Uri createFileUri(String fileName) {
        File tmpFile = createCacheFile(fileName);
        if (tmpFile != null) {
            return Uri.fromFile(tmpFile);
        }
        return null;
    }

    /**
     * With external storage mounted, it returns a File in the external cache directory, or in the
     * internal cache directory when the external one is unavailable; neither file is created on
     * disk here. Otherwise it creates an empty file in the private files directory through
     * openFileOutput and returns it, or returns null if that throws.
     */
    private File createCacheFile(String fileName) {
        File tmpFile = null;

        if (isSdCardMounted()) {

            if (activity.getExternalCacheDir() != null) {
                tmpFile = new File(activity.getExternalCacheDir(), fileName);
            } else {
                tmpFile = new File(activity.getCacheDir(), fileName);
            }
        }
        if (tmpFile == null) {
            try {
                FileOutputStream outputStream = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
                outputStream.close();
                tmpFile = new File(activity.getFilesDir(), fileName);

            } catch (IOException e) {
                com.b.common.log.Logger.error(e.getMessage());
            }
        }
        return tmpFile;
    }

    private void onSignupRemoveImage() {
        signupListener.resetProfileImage();
    }

    private void onProfileRemoveImage() {
        profileListener.clearImage();
    }

    /**
     * Uses the fixed camera name, so this URI names the same file that captureFromCamera hands to
     * the camera, as long as the storage state has not changed between the two calls.
     */
    private Uri newCameraUri() {
        return createFileUri(getCameraFileName());
    }

    /**
     * Prefixes the last five digits of the current millisecond time; a time string ending in 98765
     * gives 98765userprofile_camera.jpeg. The prefix cycles every 100 000 ms.
     */
    private String newCameraFileName() {
        String time = System.currentTimeMillis() + "";
        String camFileName = time.substring(time.length() - 5) + cameraFileName;

        return camFileName;
    }

    private String newGalleryFileName() {
        String time = System.currentTimeMillis() + "";
        String galleryFileName = time.substring(time.length() - 5) + this.galleryFileName;

        return galleryFileName;
    }

    private String getCameraFileName() {
        return cameraFileName;
    }

    private boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public Uri getPendingUri() {
        return pendingUri;
    }

    /**
     * The returned list holds the camera URI first and a time-prefixed gallery URI second; either
     * may be null if file creation failed.
     */
    public List<Uri> showPickOptions(final int cameraRequestCode, final int galleryRequestCode) {
        List<Uri> temps = new ArrayList<Uri>();
        this.pendingUri = newCameraUri();

        temps.add(pendingUri);
        temps.add(createFileUri(newGalleryFileName()));

        // Uses the Holo dialog theme from API 11 onward and the older light theme below it.
        ContextThemeWrapper themeWrapper = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) ? new ContextThemeWrapper(
                activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar)
                : new ContextThemeWrapper(activity,
                android.R.style.Theme_Light_NoTitleBar);
        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        final String[] options = new String[]{
                activity.getString(R.string.take_photo),
                activity.getString(R.string.choose_from_gallery)};
        builder.setTitle(activity.getString(R.string.select_option));
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into options, so the order of that array and of these checks
                // must stay aligned.
                if (which == 0) {
                    captureFromCamera(cameraRequestCode);
                }
                if (which == 1) {
                    pickFromGallery(galleryRequestCode);
                }

            }
        });
        AlertDialog alert = builder.create();
        alert.show();

        return temps;
    }

    /**
     * Follows the same flow as showPickOptions, plus a third item, remove image, that calls the
     * given profile callback. The callback stays in a field until the next call replaces it.
     */
    public List<Uri> showProfilePickOptions(final int cameraRequestCode, final int galleryRequestCode, ProfilePassengerActivity.ClearImageCallback profileListener) {
        this.profileListener = profileListener;
        List<Uri> temps = new ArrayList<Uri>();
        this.pendingUri = newCameraUri();

        temps.add(pendingUri);
        temps.add(createFileUri(newGalleryFileName()));

        ContextThemeWrapper themeWrapper = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) ? new ContextThemeWrapper(
                activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar)
                : new ContextThemeWrapper(activity,
                android.R.style.Theme_Light_NoTitleBar);
        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        final String[] options = new String[]{
                activity.getString(R.string.take_photo),
                activity.getString(R.string.choose_from_gallery),
                activity.getString(R.string.remove_image)};
        builder.setTitle(activity.getString(R.string.select_option));
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    captureFromCamera(cameraRequestCode);
                }
                if (which == 1) {
                    pickFromGallery(galleryRequestCode);
                }
                if (which == 2) {
                    onProfileRemoveImage();
                }

            }
        });
        AlertDialog alert = builder.create();
        alert.show();

        return temps;
    }

    /**
     * Works like showProfilePickOptions, except the remove item calls the signup callback.
     */
    public List<Uri> showSignupPickOptions(final int cameraRequestCode, final int galleryRequestCode, SignupActivity.ProfileImageResetCallback signupListener) {
        this.signupListener = signupListener;

        List<Uri> temps = new ArrayList<Uri>();
        this.pendingUri = newCameraUri();

        temps.add(pendingUri);
        temps.add(createFileUri(newGalleryFileName()));

        ContextThemeWrapper themeWrapper = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) ? new ContextThemeWrapper(
                activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar)
                : new ContextThemeWrapper(activity,
                android.R.style.Theme_Light_NoTitleBar);
        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        final String[] options = new String[]{
                activity.getString(R.string.take_photo),
                activity.getString(R.string.choose_from_gallery),
                activity.getString(R.string.remove_image)};
        builder.setTitle(activity.getString(R.string.select_option));
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    captureFromCamera(cameraRequestCode);
                }
                if (which == 1) {
                    pickFromGallery(galleryRequestCode);
                }
                if (which == 2) {
                    onSignupRemoveImage();
                }

            }
        });
        AlertDialog alert = builder.create();
        alert.show();

        return temps;
    }

    /**
     * Opens a chooser over the system image pick action; the picked image's URI comes back in the
     * result intent, not in a prepared file.
     */
    public void pickFromGallery(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
    }

    /**
     * pendingUri is replaced here before launching, so once the crop result arrives, getPendingUri
     * points at this crop output rather than the camera file.
     */
    public void cropImage(Uri imageUri, boolean setFixedAspectRatio1, int requestCode) {
        this.pendingUri = createFileUri(newCameraFileName());

        Intent intent = new Intent(activity, CropperActivity.class);
        intent.setDataAndType(imageUri, "image/*");
        // enable crop-functionality
        intent.putExtra("crop", "true");
        // 1:1 ratio
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("setFixedAspectRatio", setFixedAspectRatio1);
        intent.putExtra("return-data", true);
        // cropped image-holder
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingUri);
        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * Does nothing when no camera app can handle the intent or the file cannot be created, and
     * then no result arrives for requestCode.
     */
    public void captureFromCamera(int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = createCacheFile(getCameraFileName());
            if (photoFile != null) {
                // The camera app gets a content URI from the FileProvider registered under the
                // package name plus .provider, with read permission granted. The activity reads
                // the same file through the file URI held in pendingUri.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

}
