package com.kuaishou.gifshow.network;

public class DiagnosticSource {
}
