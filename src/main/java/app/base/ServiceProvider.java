package app.base;

public interface ServiceProvider {
    BottomSheetActions getService();
}
