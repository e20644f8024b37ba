// Stands in for the Aegon network SDK's record of a finished request.
package com.kuaishou.aegon;

public class AegonRequestFinishedInfo {
}
