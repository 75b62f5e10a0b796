/*
 * Presents a category's learning items one at a time, each with its image, name and sound, and
 * lets the user step through them in a loop. onCreate reads the category and creates the Sound
 * player, and onViewCreated starts the banner and interstitial ads, titles the toolbar by locale
 * and observes the view model's list for the category's id. Each emission stores the list, shows
 * the item at position through fillData and rewires the back, forward, sound and image listeners,
 * all of which share position. The system back button shows a loaded interstitial first, or
 * otherwise returns straight to LearnCategoryFragment with the category.
 */
package com.zenvatix.learnenglishchildern.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnenglishchildern.R;
import com.zenvatix.learnenglishchildern.databinding.FragmentLearnBinding;
import com.zenvatix.learnenglishchildern.model.Category;
import com.zenvatix.learnenglishchildern.model.LearningData;
import com.zenvatix.learnenglishchildern.util.Global;
import com.zenvatix.learnenglishchildern.util.Sound;
import com.zenvatix.learnenglishchildern.viewModel.LearnViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;
import java.util.Locale;

public class LearnFragment extends Fragment {

    private LearnViewModel mViewModel;
    Category category;
    /**
     * Null until the first emission; fillData and the sound handlers index it inside try blocks.
     */
    List<LearningData> mLearningData;
    FragmentLearnBinding binding;
    /**
     * Index into mLearningData, starting at 0; fillData wraps it into range.
     */
    int position;

    Sound sound;

    /**
     * Null until a load succeeds and again once the ad is shown; the back handler uses it to pick
     * between showing the ad and navigating.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(LearnViewModel.class);
        if (getArguments() != null)
            category = getArguments().getParcelable("category");
        // Created in onCreate, where the fragment is already attached, so requireContext returns
        // its context.
        sound = new Sound(requireContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLearnBinding.inflate(inflater,container,false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        loadInterstitialAds();

        binding.toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        // The category is read here without a null check, so the fragment needs the "category"
        // argument; the later null check guards only the data load.
        if(Locale.getDefault().getDisplayLanguage().equals(Global.arabicLanguage))
        binding.toolBar.setTitle(category.getCatNameArabic());
        else
            binding.toolBar.setTitle(category.getCatNameEnglish());
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

       //get data from database according to selected category
        if(category != null)
            mViewModel.getData(category.getId()).observe(getViewLifecycleOwner(), new Observer<List<LearningData>>() {
                @Override
                public void onChanged(List<LearningData> learningData) {
                    mLearningData = learningData;
                    // On later emissions position is kept, and fillData wraps it if the list got
                    // shorter.
                    fillData();

                    //click back button
                    binding.btBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // fillData wraps the index, so stepping back from 0 shows the last
                            // item.
                            position--;
                            fillData();

                        }
                    });
                    //click forward Button
                    binding.btForward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For 3 items, forward from index 2 gives 3, which fillData turns into
                            // 0.
                            position++;
                            fillData();

                        }
                    });
                    //click sound button
                    binding.btSound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Replays the current item's sound without changing position.
                                sound.playSound(requireActivity().getResources().getIdentifier(mLearningData.get(position).getSound(),"raw", requireActivity().getPackageName()));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    //click image button
                    binding.img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Tapping the image does the same as the sound button.
                                sound.playSound(requireActivity().getResources().getIdentifier(mLearningData.get(position).getSound(),"raw", requireActivity().getPackageName()));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

        //back button handle
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When an ad is loaded it is shown and navigation happens once it is dismissed;
                // otherwise the screen is left at once.
                if(mInterstitialAd != null)
                {
                    mInterstitialAd.show(requireActivity());
                }
                else
                {
                    navigateToFragment();
                }
            }
        });

    }

    /* change the view of learning screen when click back or forward button
       we change the item to appear (image,name) and we play the sound again
     */
    private void fillData() {
    try {

        // With an empty list, position becomes -1, get throws, and the empty catch leaves the
        // screen unchanged.
        if(position < 0)
            position = mLearningData.size() -1;
        else if(position >= mLearningData.size())
            position = 0;
        // getIdentifier looks up the item's image name as a drawable in this package, returning 0
        // when no resource has that name.
        binding.img.setImageResource(requireActivity().getResources()
                .getIdentifier(mLearningData.get(position).getImage(),"drawable", requireActivity().getPackageName()));
        binding.txtName.setText(mLearningData.get(position).getName());
        // Sound is played last, after the image and name are updated, so each step plays the newly
        // shown item.
        sound.playSound(requireActivity().getResources()
                .getIdentifier(mLearningData.get(position).getSound(),"raw", requireActivity().getPackageName()));


    } catch (Exception e) { }

    }


    private void loadInterstitialAds()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous; the ad unit id comes from the intertialID string resource.
        InterstitialAd.load(requireContext(),getResources().getString(R.string.intertialID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                super.onAdDismissedFullScreenContent();
                                // Starts loading the next ad before leaving, so a later back press
                                // can show one.
                                loadInterstitialAds();
                                navigateToFragment();


                            }



                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // The reference is cleared so the ad is not
                                // shown a second time.
                                super.onAdShowedFullScreenContent();
                                mInterstitialAd = null;
                            }

                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // With the reference cleared, back presses navigate directly.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Sends the category back under "category" so LearnCategoryFragment can rebuild its menu for
     * the same category.
     */
    private void navigateToFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        NavHostFragment.findNavController(this).navigate(R.id.action_learnFragment_to_learnCategoryFragment, bundle);

    }

}
