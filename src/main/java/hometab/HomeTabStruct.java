package hometab;

import java.io.Serializable;

public class HomeTabStruct implements Serializable {
}
