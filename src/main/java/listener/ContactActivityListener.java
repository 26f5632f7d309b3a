/*
 * Lets the windows and pages work without a reference to the hosting page's class. They call these
 * methods instead, receiving view models from the host and sending it location requests,
 * loading-dialog toggles and change notices.
 */
package listener;

import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.ui.repository.add.AddRepositoryViewModel;
import com.talveren.salessystem.ui.repository.add.repostype.RepositoryTypeViewModel;
import com.talveren.salessystem.ui.repository.edit.EditRepoLocViewModel;

/**
 * What the warehouse pop-up windows and location pages need from the page hosting them: its view
 * models, picking a location on the map, the loading dialog and telling it that a warehouse changed.
 */
public interface ContactActivityListener {

    RepositoryTypeViewModel createRepositoryTypeViewModel();

    AddRepositoryViewModel createAddRepositoryViewModel();

    EditRepoLocViewModel createEditViewModel();

    MainViewModel createMainViewModel();

    void selectLocation(String addr);

    void showLoading();

    void hideLoading();

    void onEditSuccess();

    void onRepositoryChanged();
}
