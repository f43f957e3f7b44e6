package com.norvetra.torch.flashlight;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * The camera's torch, switched through CameraManager's torch mode on the first camera that has a
 * flash. On a device without one it only keeps the state.
 */
public final class CameraTorch {
    public final CameraManager cameraManager;
    public String cameraId;
    public boolean on;

    public CameraTorch(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first camera that reports a flash wins. FLASH_INFO_AVAILABLE may be null, hence
            // the Boolean.TRUE.equals test.
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            // cameraId then stays null, and set() only tracks the state.
            Log.e("CameraTorch", "No camera list", e);
        }
    }

    public void set(boolean on) {
        // The state is recorded before the device call, so on follows the requests even with no
        // flash or a failed call. Blinking toggles from it.
        this.on = on;
        if (cameraId == null) return;
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (CameraAccessException e) {
            Log.e("CameraTorch", "Torch mode not set", e);
        }
    }
}
