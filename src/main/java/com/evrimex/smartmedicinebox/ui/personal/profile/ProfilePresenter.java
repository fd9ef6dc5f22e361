/*
 * Starts the profile requests and routes their results. Each load subscribes the repository
 * observable, through the base defaultTransformer, to a success and error action pair that calls
 * back into profileView. The update goes through responseTransformer and subscribes only a success
 * action, which passes the unwrapped UpdateRsp on.
 */
package com.evrimex.smartmedicinebox.ui.personal.profile;

import com.evrimex.smartmedicinebox.ui.base.RxPresenter;

public class ProfilePresenter extends RxPresenter {
    /**
     * Typed copy of the view that is also handed to the superclass. The action classes reach the
     * screen through this package-private field.
     */
    ProfileView profileView;
    public ProfilePresenter(ProfileView profileView) {
        super(profileView);
        this.profileView =profileView;
    }
    public void loadAvatarFrames(){
        ProfileRepository.getInstance().getAvatarFrames2()
                .compose(defaultTransformer())
                .subscribe(new AvatarFramesAction(this),
                        new AvatarFramesErrorAction(this));
    }

    public void loadUserInfo(){
        ProfileRepository.getInstance().getUserInfo()
                .compose(defaultTransformer())
                .subscribe(new UserInfoAction(this),
                        new UserInfoErrorAction(this));
    }

    public void updateProfile(String id, String name, String fileId, Integer type){
        ProfileRepository.getInstance().updateProfile(id,name,fileId,type)
                .compose(responseTransformer())
                .subscribe(new  UpdateAction(this));
    }
}
