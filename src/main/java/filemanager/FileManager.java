package filemanager;

import java.io.File;

import plugin3.Service2;

public interface FileManager extends Service2 {
    File getDir(String name);
}
