// Stand-in for the audio recorder SDK's record engine type (com.kuaishou.audio.recorder); the
// code only names it as a return type, so it has no members.
package com.kuaishou.audio.recorder;

public interface IAudioRecordEngine {
}
