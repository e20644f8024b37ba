// Stand-in for the Kwai device persona SDK's device scores, one per benchmark as the server sends them.
package com.kwai.video.devicepersona.util;

public class DeviceScoreConfig {
    public double cpu_guassianblur;
    public double gpu_face_beauty;
    public double screen_resolution;
    public double face_beauty_clarity;
    public double cpu_face_magic;
    public double hardware_score;
    public double gpu_standard_score;
    public double cpu_standard_score;
    public double cpu_board;
    public double io_kuaishou_score;
    public double cpu_kuaishou_score;
    public double gpu_kuaishou_score;
    public double memory_kuaishou_score;
    public double general_score;
}
