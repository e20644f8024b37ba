package keyconfigmodel;

public class WebLocationConfigModel {
    public boolean latLonAllEnable;
    public boolean llAllEnable;
}
