/*
 * Lets the user trace over one learning item's image, stepping through the list loaded for the
 * "id" argument, with a colour palette, an eraser and the item's sound. onCreate reads the id,
 * title and category arguments, and onViewCreated then starts the banner and interstitial ads and
 * observes the view model's list only when the id is positive. Each list emission calls
 * clickListenerForButtons, which shows the item at position, puts a CustomDrawing canvas over it,
 * plays its sound and wires every button and the system back handler. position, currentColor and
 * customDrawing are shared by all the handlers, and changeItem keeps position inside the list.
 * Back shows a loaded interstitial, or otherwise goes straight to the learn-category screen with
 * the category.
 */
package com.zenvatix.learnenglishchildern.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnenglishchildern.R;
import com.zenvatix.learnenglishchildern.databinding.FragmentDrawingBinding;
import com.zenvatix.learnenglishchildern.model.Category;
import com.zenvatix.learnenglishchildern.model.LearningData;
import com.zenvatix.learnenglishchildern.util.CustomDrawing;
import com.zenvatix.learnenglishchildern.util.Sound;
import com.zenvatix.learnenglishchildern.viewModel.DrawingViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class DrawingFragment extends Fragment {

    private DrawingViewModel mViewModel;
    FragmentDrawingBinding binding;
    /**
     * Starts at -1 so that, when no arguments arrive, the id > 0 check in onViewCreated skips
     * loading data.
     */
    int id = -1;
    String title;
    List<LearningData> mLearningDataList;
    Sound sound;
    /**
     * Index into mLearningDataList, starting at 0; changeItem wraps it into range after each step.
     */
    private int position;
    /**
     * Starts as btBlue (set in onCreateView), matching the initial blue colour, so the first
     * colour tap clears the blue button's pressed look.
     */
    ImageButton lastSelectedImageButton;

    /**
     * Carried into every replacement CustomDrawing made by the eraser or an item change, so the
     * chosen colour survives the new canvas.
     */
    private int currentColor;
    private CustomDrawing customDrawing;


    private Category category;

    /**
     * Null until a load succeeds and again once the ad is shown; the back handler checks it to
     * choose between showing the ad and navigating.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(DrawingViewModel.class);
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            title = getArguments().getString("title");
            category = getArguments().getParcelable("category");

        }

        sound = new Sound(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDrawingBinding.inflate(inflater, container, false);
        // Set here rather than in onCreate because the binding exists only after inflation.
        lastSelectedImageButton = binding.btBlue;
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        // The load is asynchronous; mInterstitialAd is filled later by the callback, so an early
        // back press navigates without an ad.
        loadInterstitialAds();


        binding.toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolBar.setTitle(title);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        // Only a positive id loads data; with the default -1 no item is shown and none of the
        // buttons get listeners.
        if(id > 0)
        mViewModel.getData(id).observe(getViewLifecycleOwner(), new Observer<List<LearningData>>() {
            @Override
            public void onChanged(List<LearningData> learningData) {
                mLearningDataList = learningData;
                clickListenerForButtons();
            }
        });
    }

    private void clickListenerForButtons() {
        // getIdentifier turns the item's image name into a drawable id from this package,
        // returning 0 when no resource has that name.
        binding.lnDrawing.setBackgroundResource(requireActivity().getResources()
                .getIdentifier(mLearningDataList.get(position).getImage(), "drawable", requireActivity().getPackageName()));
        // The canvas is added as a child of lnDrawing, so strokes are drawn over the item image
        // set as the container's background.
        customDrawing = new CustomDrawing(requireContext());
        binding.lnDrawing.addView(customDrawing);
        currentColor = Color.BLUE;
        // Kept in its own try so that a failure to play the sound does not stop the listeners
        // below from being set.
        try {
            sound.playSound(requireActivity().getResources().getIdentifier(mLearningDataList.get(position).getSound(), "raw", requireActivity().getPackageName()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        //click eraser button
        binding.btEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Erasing replaces the whole canvas with a new empty CustomDrawing instead of
                    // clearing strokes, and gives it currentColor so drawing resumes in the last
                    // chosen colour.
                    binding.lnDrawing.removeAllViews();
                    customDrawing = new CustomDrawing(requireContext());
                    customDrawing.setPaintColor(currentColor);
                    binding.lnDrawing.addView(customDrawing);
                    binding.lnDrawing.setBackgroundResource(requireActivity().getResources()
                            .getIdentifier(mLearningDataList.get(position).getImage(), "drawable", requireActivity().getPackageName()));


                } catch (Exception e) {

                }
            }
        });
        //click blue button
        binding.btBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each colour button moves the pressed highlight, turns off eraser mode on the
                    // current canvas, sets its colour and stores it in currentColor for later
                    // canvases.
                    changeBackground((ImageButton) v);
                    customDrawing.eraserMode(false);
                    customDrawing.setPaintColor(Color.BLUE);
                    currentColor = Color.BLUE;
                } catch (Exception e) {

                }
            }
        });
        //click green button
        binding.btGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    changeBackground((ImageButton) v);
                    customDrawing.eraserMode(false);
                    customDrawing.setPaintColor(Color.GREEN);
                    currentColor = Color.GREEN;

                } catch (Exception e) {

                }
            }
        });

        //click red button
        binding.btRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    changeBackground((ImageButton) v);
                    customDrawing.eraserMode(false);
                    customDrawing.setPaintColor(Color.RED);
                    currentColor = Color.RED;

                } catch (Exception e) {

                }
            }
        });

        //click yellow button
        binding.btYello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    changeBackground((ImageButton) v);
                    customDrawing.eraserMode(false);
                    customDrawing.setPaintColor(Color.YELLOW);
                    currentColor = Color.YELLOW;

                } catch (Exception e) {

                }
            }
        });

        //click forward Button
        binding.btForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changeItem wraps an index past the last item back to 0.
                position++;
                changeItem();

            }
        });
        //click back button
        binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping back from 0 gives -1, which changeItem turns into the last index.
                position--;
                changeItem();

            }
        });
        //click sound button
        binding.btSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sound.playSound(requireActivity().getResources().getIdentifier(mLearningDataList.get(position).getSound(), "raw", requireActivity().getPackageName()));

                } catch (Exception e) {

                }
            }
        });

        //back button handle
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When an ad is loaded it is shown and navigation waits for
                // onAdDismissedFullScreenContent; otherwise the screen is left at once.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(requireActivity());
                } else {
                    navigateToFragment();
                }
            }
        });
    }

    /* change the drawing item when click back or forward button:
       we clear the canvas, show the new item's image and play its sound
    */
    void changeItem() {

        try {
            // Skips the update when the fragment is no longer attached.
            if (getContext() != null) {

                // For a list of 5 items, -1 becomes 4 and 5 becomes 0.
                if (position < 0)
                    position = mLearningDataList.size() - 1;
                else if (position >= mLearningDataList.size())
                    position = 0;
                sound.playSound(requireActivity().getResources().getIdentifier(mLearningDataList.get(position).getSound(), "raw", requireActivity().getPackageName()));
                // The old canvas is removed so its strokes do not carry over to the new item; the
                // new one keeps the current colour.
                binding.lnDrawing.removeAllViews();
                customDrawing = new CustomDrawing(requireContext());
                customDrawing.setPaintColor(currentColor);
                binding.lnDrawing.addView(customDrawing);

                binding.lnDrawing.setBackgroundResource(requireActivity().getResources()
                        .getIdentifier(mLearningDataList.get(position).getImage(), "drawable", requireActivity().getPackageName()));
            }

        } catch (Exception e) {

        }
    }

    /**
     * If the same button is tapped twice, it is first set to unpress_color and then back to
     * press_color, so it stays highlighted.
     */
    private void changeBackground(ImageButton selectedImageButton) {
        try {
            lastSelectedImageButton.setBackgroundResource(R.drawable.unpress_color);
            lastSelectedImageButton = selectedImageButton;
            selectedImageButton.setBackgroundResource(R.drawable.press_color);
        } catch (Exception e) {
        }

    }


    private void loadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the intertialID string resource.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.intertialID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                super.onAdDismissedFullScreenContent();
                                // Starts loading the next ad so that a later back press can show
                                // one, then leaves the screen the back press was meant to close.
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
                        // With the reference cleared, the back handler navigates directly.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Passes the category back under "category", the key LearnCategoryFragment reads in onCreate
     * to rebuild its menu.
     */
    private void navigateToFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        NavHostFragment.findNavController(this).navigate(R.id.action_drawingFragment_to_learnCategoryFragment, bundle);

    }

}
