package idcconfig;

public class IdcConfigModel {
}
