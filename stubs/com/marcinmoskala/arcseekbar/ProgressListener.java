/*
 * Stand-in for the progress listener of the ArcSeekBar library, which no package registry serves.
 */
package com.marcinmoskala.arcseekbar;

public interface ProgressListener {
    void invoke(int progress);
}
