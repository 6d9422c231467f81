/*
 * Builds a fresh map from level label to a list of GrammarTopic, using topic names written out
 * inline for each level. The three featured entries go under "Grammars" and are numbered first.
 * The A1, A2, B1, B2 and C1 names follow, with one counter running across all lists, so every id
 * in the returned map is unique. Each call creates new lists, so a caller may change them without
 * affecting later calls. Because the result is a HashMap, iterating it does not follow the order
 * of the put calls.
 */
package com.bratedex.app.de.degrammar.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LevelCatalog {

    /**
     * Every call rebuilds all lists from scratch and shares nothing between calls, so the ids are
     * the same each time as long as the arrays are unchanged.
     */
    public static HashMap<String,List<GrammarTopic>> buildLevelMap(){
        HashMap<String,List<GrammarTopic>> levelMap = new HashMap<>();

     String   a1_topics [] ={
             "Artikel und pronomen im nom, akk und dativ",
             "Das perfekt",
             "Die modalverben",
             "Fragesa\u0308tze",
             "Imperativ",
             "Personalpronomen",
             "Pra\u0308teritum",
             "Verb- die konjugation",
             "Starke verben",
             "Trennbare und nicht trennbare verben"
     };

     // Ten A2 names; as in every array here, a name's position fixes its id, so reorder with care.
     String   a2_topics[] ={
     "Adjektivendungen",
     "Fragewo\u0308rter",
     "Hauptsatz und nebensatz",
     "Imparativ",
     "Konjunktiv ii",
     "Passiv",
     "Pra\u0308positionen",
     "Reflexivpronomen",
     "Relativsa\u0308tze",
     "Verben und adjektive mit pra\u0308positionen"
     };


     // Ten B1 names; Genitiv appears again in B2 and C1 under different ids.
     String b1_topics[]={
     "Futur",
     "Genitiv",
     "Indirekte sa\u0308tze und fragen",
     "Infinitiv mit zu",
     "Plusquamperfekt",
     "Temporale nebensa\u0308tze",
     "Verben und ausdru\u0308cke mit pra\u0308positionen",
     "Wortbildung",
     "Zusammenfassung – grammatik b1",
     "Zusammenfassung – verbformen"
     };


        // 73 names, two of them on one line, so counting lines gives one too few.
        String b2_topics[] = {
        "Adjektiv deklination",
        "Adjektiv endungen",
        "Adjektiv negation",
        "Adjektiv attributiver oder pra\u0308dikativer gebrauch",
        "Adverb kausaladverb",
        "Adverb lokaladverb",
        "Adverb modaladverb",
        "Adverb temporaladverb",
        "Akkusativ",
        "Angabe unbestimmte angabe irgend",
        "Attribution",
        "Dativ",
        "Funktionsverbgefu\u0308ge",
        "Futur i",
        "Futur ii",
        "Genitiv", "Indirekter fragesatz",
        "Konjunktion konnektor alle u\u0308bungen",
        "Kompositum",
        "Konjunktion konnektor",
        "Konjunktiv i",
        "Konjunktiv ii gegenwart",
        "Konjunktiv ii vergangenheit",
        "Konjunktiv ii wu\u0308rden infinitiv",
        "Modifizierende verben",
        "Nebensatz finale kausale konsekutive nebensa\u0308tze",
        "Negation eines satzes",
        "Negation eines satzteils",
        "Negation von adjektiven",
        "Negation von artikeln",
        "Negation von pronomen adverbien",
        "Nomen singular plural",
        "Partikel grad fokuspartikel",
        "Partikel modalpartikel",
        "Partizip i partizip ii",
        "Partizip perfekt",
        "Partizip pra\u0308sens",
        "Passiv alternative formen",
        "Passiv pra\u0308sens",
        "Passiv pra\u0308teritum perfekt plusquamperfekt futur i und ii",
        "Passiv vorgangspassiv",
        "Passiv zustandspassiv",
        "Passiv der modalverben",
        "Perfekt der starken und schwachen verben sowie mischverben",
        "Pluralbildung der nomen",
        "Pra\u0308position als kausal konsekutiv und konsitionalsa\u0308tze",
        "Pra\u0308position temporale pra\u0308positionen",
        "Pra\u0308positionen reflexive verben mit pra\u0308positionen",
        "Pra\u0308positionen mit genitiv",
        "Pra\u0308teritum plusquamperfekt",
        "Pronomen demonstrativpronomen",
        "Pronomen indefinitpronomen",
        "Pronomen personalpronomen",
        "Pronomen pra\u0308positionalpronomen",
        "Pronomen reflexivpronomen",
        "Pronomen relativpronomen",
        "Redewendungen",
        "Relativsa\u0308tze",
        "Satzstruktur",
        "Steigerung superlativ komparativ",
        "Subjektive bedeutung von modalverben",
        "Trennbare nichttrennbare verben",
        "Verben modalverben",
        "Verben mit pra\u0308positionen",
        "Vergleichssa\u0308tze mit als und wie und je.",
        "Verschiedene funktionen des wortes es",
        "Verweiswo\u0308rter auf satzebene pronominaladverbia oder demonstrativpronomen",
        "Verweiswo\u0308rter auf wortebene",
        "Wortschatz",
        "Wortbildung bildung des adjektivs",
        "Wortbildung kompositum",
        "Wortbildung nominalisierung nominalstil",
        "Zu infinitiv"

};


        // 57 names, again with one line holding two.
        String c1_topics[]={
"Adjektiv endungen",
"Adjektiv negation",
"Adjektiv attributiver oder pra\u0308dikativer gebrauch",
"Adverb - konjunktionaladverb",
"Adverb - pronominaladverb",
"Adverb kausaladverb",
"Adverb lokaladverb",
"Angabe unbestimmte angabe irgend",
"Artikelwo\u0308rter",
"Attribution",
"Funktionsverbgefu\u0308ge",
"Futur i",
"Futur ii",
"Genitiv", "Imperativ",
"Konjunktion konnektor alle u\u0308bungen",
"Kompositum",
"Konjunktion konnektorr",
"Konjunktiv i",
"Konjunktiv ii gegenwart",
"Modifizierende verben",
"Negation von adjektiven",
"Nomen endungen",
"Nomen wortgruppen und synonyme",
"Partikel grad fokuspartikel",
"Partikel modalpartikel",
"Partizip i partizip ii",
"Partizip perfekt",
"Partizip pra\u0308sens",
"Passiv alternative formen",
"Passiv vorgangspassiv",
"Passiv zustandspassiv",
"Passiv der modalverben",
"Perfekt der starken und schwachen verben sowie mischverben",
"Plusquamperfekt der starken und schwachen verben sowie mischverben",
"Pra\u0308position wechselpra\u0308positionen",
"Pra\u0308position als kausal konsekutiv und konsitionalsa\u0308tze",
"Pra\u0308position mit dativ akkusativ genitiv",
"Pra\u0308position temporale pra\u0308positionen",
"Pra\u0308teritum regelma\u0308ßige unregelma\u0308ßige verben",
"Pronomen demonstrativpronomen",
"Pronomen indefinitpronomen",
"Pronomen reflexivpronomen",
"Reflexive verben",
"Relativsa\u0308tze",
"Satzstruktur",
"Steigerung komparativ",
"Subjektive bedeutung von modalverben",
"Trennbare nichttrennbare verben",
"Vergleichssa\u0308tze mit als und wie und je.",
"Verschiedene funktionen des wortes es",
"Wortbildung alle u\u0308bungen",
"Wortschatz",
"Wortbildung bildung des adjektivs",
"Wortbildung kompositum",
"Wortbildung nominalisierung nominalstil",
"Wortschatz englische ausdru\u0308cke"};


        // The featured entries, stored under "Grammars".
        String [] grammar_topics = {
"Nouns",
"Sentences",
"Verbs"};


    //init level lists ;
        List<GrammarTopic> tobeAdded_a1_topics = new ArrayList<>();
        // One list per level, each filled by its own loop below and stored under its own key.
        List<GrammarTopic> tobeAdded_a2_topics = new ArrayList<>();
        List<GrammarTopic> tobeAdded_b1_topics = new ArrayList<>();
        List<GrammarTopic> tobeAdded_b2_topics = new ArrayList<>();
        List<GrammarTopic> tobeAdded_c1_topics = new ArrayList<>();
        List<GrammarTopic> tobeAdded_grammar_topics = new ArrayList<>();

        // Starts at 1 and is never reset, so an entry's id is one plus the number of entries built
        // before it across all levels.
        int noId = 1;

        // Featured entries are numbered first and get ids 1 to 3.
        for (int i = 0; i < grammar_topics.length; i++) {
            tobeAdded_grammar_topics.add(new GrammarTopic(grammar_topics[i], noId, true));
            noId++;
        }

        // A1 gets ids 4 to 13; adding or removing a name in any array shifts the ids of every
        // entry built after it, including whole later levels.
        for (int i = 0; i < a1_topics.length; i++) {
            tobeAdded_a1_topics.add(new GrammarTopic(a1_topics[i], noId, false));
            noId++;
        }

        // A2 gets ids 14 to 23.
        for (int i = 0; i < a2_topics.length; i++) {
            tobeAdded_a2_topics.add(new GrammarTopic(a2_topics[i], noId, false));
            noId++;
        }

        // B1 gets ids 24 to 33.
        for (int i = 0; i < b1_topics.length; i++) {
            tobeAdded_b1_topics.add(new GrammarTopic(b1_topics[i], noId, false));
            noId++;
        }

        // B2 gets ids 34 to 106.
        for (int i = 0; i < b2_topics.length; i++) {
            tobeAdded_b2_topics.add(new GrammarTopic(b2_topics[i], noId, false));
            noId++;
        }

        // C1 is numbered last, with ids 107 to 163, so a change here leaves all earlier ids as
        // they are.
        for (int i = 0; i < c1_topics.length; i++) {
            tobeAdded_c1_topics.add(new GrammarTopic(c1_topics[i], noId, false));
            noId++;
        }


        // Keys are the labels callers use to look up a level; putting the same label twice would
        // drop the earlier list.
        levelMap.put("Level A1", tobeAdded_a1_topics);
        levelMap.put("Level A2", tobeAdded_a2_topics);
        levelMap.put("Level B1", tobeAdded_b1_topics);
        levelMap.put("Level B2", tobeAdded_b2_topics);
        levelMap.put("Level C1", tobeAdded_c1_topics);
        // Only this list is built with the featured flag set; every other list holds entries with
        // featured false.
        levelMap.put("Grammars", tobeAdded_grammar_topics);

// The map holds six keys: five levels plus Grammars.
return levelMap;
}
}
