package com.kwai.video.kstmfandroid;

import app.eventindex.ResourceIds;

public class R extends ResourceIds {
}
